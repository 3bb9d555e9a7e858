/*
 * Gives UserDetailsActivity its injection hook. A listener added in the constructor calls inject()
 * once the activity's context is available, and inject() asks the lazily created
 * ActivityComponentManager for the component and passes the activity to injectUserDetailsActivity.
 * The manager is the shared state behind generatedComponent(). ViewModel creation goes through
 * Hilt's activity factory, which wraps the superclass default.
 */
package com.cydabex.app.ui.user_details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydabex.app.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_UserDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile because componentManager() reads it outside the lock, and it must see a manager
     * another thread has fully built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so fields are injected at most once per activity instance.
     */
    private boolean injected = false;

    Hilt_UserDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * @return The component manager of this activity, created once on first use.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second null check inside the lock keeps the manager a single instance when
                // threads race past the first check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager (an instance of {@link ActivityComponentManager}).
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            UserDetailsActivityComponent generatedComponent = (UserDetailsActivityComponent) generatedComponent();
            UserDetailsActivity activity = (UserDetailsActivity) UnsafeCasts.unsafeCast(this);
            // Requires the generated component to implement UserDetailsActivityComponent and this
            // object to be a UserDetailsActivity; if either is false, a cast above throws
            // ClassCastException.
            generatedComponent.injectUserDetailsActivity(activity);
        }
    }
}

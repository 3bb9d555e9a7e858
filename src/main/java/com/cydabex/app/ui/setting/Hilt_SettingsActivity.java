/*
 * Gives SettingsActivity its dependencies through Hilt once a context is available, and routes its
 * default ViewModel factory through Hilt. The constructor registers a listener that calls
 * inject(). The component manager is created lazily, and inject() casts the component to
 * SettingsActivityComponent. A subclass must be a SettingsActivity, because inject() casts this to
 * that type.
 */
package com.cydabex.app.ui.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydabex.app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SettingsActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();

    /**
     * Volatile so that a thread reading a non-null manager outside the lock sees a fully built
     * object.
     */
    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    /**
     * Package-private, so only a subclass in this package can extend it.
     */
    Hilt_SettingsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects as soon as a context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    public final ActivityComponentManager componentManager() {
        // The second check inside the lock stops two racing first calls from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ComponentManager implementation.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels are created through Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the activity's dependencies the first time it is called.
     */
    protected void inject() {
        // The flag makes repeated context callbacks inject at most once.
        if (!injected) {
            injected = true;
            ((SettingsActivityComponent) generatedComponent()).injectSettingsActivity((SettingsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects MarginActivity through Hilt once the activity's context is available. A listener added
 * in the constructor calls inject(), which takes the activity component from componentManager()
 * and casts it to MarginInjector to fill the subclass's fields. The ActivityComponentManager is
 * built on the first componentManager() call and cached afterwards.
 */
package com.cydabex.app.ui.margin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydabex.app.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MarginActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Set once under componentLock; volatile so readers outside the lock see a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * The listener must be registered before the activity's context is delivered, so this runs at
     * construction.
     */
    Hilt_MarginActivity() {
        _initHiltInternal();
    }

    /**
     * Registers a listener that injects the Activity once its context is available.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * @return the ActivityComponentManager for Hilt's Activity hierarchy.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips synchronization once the cache is filled,
        // and the inner check stops racing threads from creating two managers.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Creates the {@link #componentManager()} to manage the component lifecycle. This can be
     * overridden to support custom component managers.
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
        // Wraps the platform default factory so Hilt can inject view model dependencies, falling
        // back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second call, even during injection, does
            // nothing.
            injected = true;
            ((MarginInjector) generatedComponent()).injectMarginActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}

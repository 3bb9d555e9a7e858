/*
 * Base class that connects BalanceActivity to Hilt. The constructor registers a listener, and once
 * the activity's context is available that listener calls inject(), which passes the activity to
 * injectBalanceActivity on the component. The component comes from a manager that is created
 * lazily under a lock, so all callers share one instance. ViewModel lookups go through a
 * Hilt-wrapped factory that falls back to the superclass default.
 */
package com.cydabex.app.ui.balance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydabex.app.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BalanceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile is needed for the double-checked read in componentManager() to be correct across
   * threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BalanceActivity() {
    super();
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checking inside the lock keeps a single manager even when two threads race past the
        // first check.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() { 
        @Override
        public void onContextAvailable(Context context) {
          // Runs at most once per context delivery; the injected flag in inject() ignores any
          // later call.
          Hilt_BalanceActivity.this.inject();
        }
    });
  }

  protected void inject() {
    // Setting the flag before the call means that if injection throws, later calls will not retry
    // it.
    if (!injected) {
      injected = true;
      ((BalanceActivity_GeneratedInjector) this.generatedComponent()).injectBalanceActivity(UnsafeCasts.<BalanceActivity>unsafeCast(this));
    }
  }
}

/*
 * Base class that connects AdminActivity to Hilt. The constructor registers a context-available
 * listener, and when the context arrives inject() takes the activity component and hands the
 * activity to injectAdminActivity. generatedComponent() reads that component from a component
 * manager that is built lazily, once, under a private lock. The default ViewModel factory is
 * wrapped so that Hilt's factory can supply ViewModels, with the superclass factory as the
 * fallback.
 */
package com.cydabex.app.ui.admin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydabex.app.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AdminActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked null check in componentManager() see a manager that another thread
   * fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AdminActivity() {
    super();
    // Registering here, before any context exists, makes injection happen as soon as the activity
    // receives its context.
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock stops two threads that both saw null from creating two
        // managers.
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
          Hilt_AdminActivity.this.inject();
        }
    });
  }

  /**
   * The flag makes only the first call inject, so a repeated context callback or a subclass call
   * cannot replace fields that were already set.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AdminActivity_GeneratedInjector) this.generatedComponent()).injectAdminActivity(UnsafeCasts.<AdminActivity>unsafeCast(this));
    }
  }
}

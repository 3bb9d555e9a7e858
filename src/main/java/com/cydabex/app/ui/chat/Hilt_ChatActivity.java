/*
 * Base class that connects ChatActivity to Hilt. The constructor registers a context-available
 * listener, and when the context arrives inject() passes the activity to injectChatActivity on the
 * activity component. That component comes from a manager created lazily with double-checked
 * locking on a private lock. The default ViewModel factory is wrapped so that Hilt-provided
 * ViewModels resolve first, with the superclass factory as the fallback.
 */
package com.cydabex.app.ui.chat;

import android.content.Context;
import android.view.View;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydabex.app.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChatActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile is required so that the unsynchronized first null check in componentManager() is
   * sound.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChatActivity() {
    super();
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Only the first thread to hold the lock creates the manager; the others reuse it.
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
          Hilt_ChatActivity.this.inject();
        }
    });
  }

  /**
   * The injected flag ensures a single injection even if inject() is reached more than once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChatActivity_GeneratedInjector) this.generatedComponent()).injectChatActivity(UnsafeCasts.<ChatActivity>unsafeCast(this));
    }
  }

  /**
   * Re-declared abstract so that ChatActivity itself must return its layout's root view.
   */
  @Override
  public abstract View getLayoutView();
}

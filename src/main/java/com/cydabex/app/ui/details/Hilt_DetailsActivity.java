/*
 * Base class that injects DetailsActivity's dependencies through Hilt before subclass code reads
 * injected fields. The constructor adds a context-available listener, so inject runs when
 * ComponentActivity's onCreate dispatches the context. inject asks the lazily built
 * ActivityComponentManager for its component, casts it to DetailsActivityComponent and hands this
 * activity to injectDetailsActivity. The default view model factory is wrapped so Hilt view models
 * can be created, falling back to the superclass factory.
 */
package com.cydabex.app.ui.details;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.cydabex.app.base.BaseActivity;

public abstract class Hilt_DetailsActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so later context callbacks do not inject a second time.
   */
  private boolean injected = false;

  Hilt_DetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        // The check is repeated inside the lock so two threads arriving together build only one
        // manager.
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      DetailsActivityComponent component = ((DetailsActivityComponent) generatedComponent());
      component.injectDetailsActivity((DetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

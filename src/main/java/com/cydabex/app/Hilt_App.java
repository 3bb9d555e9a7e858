/*
 * Base Application that creates the app-wide dependency component on demand and injects the
 * application into it at the start of onCreate().
 */
package com.cydabex.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.net.AppInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only when the manager first needs the component, handing this application to
   * the context module.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return AppComponent.builder()
                  .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
                  .build();
            }
          });
          
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injection runs before Application.onCreate(), so a subclass that calls super.onCreate() first
   * finds its injected fields already set.
   */
  @Override
  public void onCreate() {
    ((AppInjector) generatedComponent()).injectApp(UnsafeCasts.unsafeCast(this));
    super.onCreate();
  }
}

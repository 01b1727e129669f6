/*
 * Base class for the application that owns the singleton dependency graph and injects the
 * application object. A component manager holds a supplier that builds the singleton component.
 * generatedComponent() reads the component from that manager, and onCreate casts it to the
 * DalleVikApplication injector before running the platform onCreate.
 */
package com.dallevik.android;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DalleVikApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDalleVikApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DalleVikApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // DalleVikApplication extends Hilt_DalleVikApplication
    ((DalleVikApplication_GeneratedInjector) generatedComponent()).injectDalleVikApplication(UnsafeCasts.<DalleVikApplication>unsafeCast(this));
    // Injection comes first, so a subclass that calls super.onCreate() at the top of its own
    // onCreate has its fields set once that call returns.
    super.onCreate();
  }
}

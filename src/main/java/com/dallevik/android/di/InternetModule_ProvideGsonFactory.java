/*
 * Supplies a Gson instance from InternetModule, and needs nothing besides the module itself, so
 * this factory holds no provider.
 */
package com.dallevik.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternetModule_ProvideGsonFactory implements Factory<Gson> {
  private final InternetModule module;

  public InternetModule_ProvideGsonFactory(InternetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static InternetModule_ProvideGsonFactory create(InternetModule module) {
    return new InternetModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(InternetModule instance) {
    // Each call builds through the module again, and a null result throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}

/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create returns one shared instance, built
 * the first time InstanceHolder is loaded. Both get and the static provide pass the module's
 * string through checkNotNullFromProvides, which rejects a null return.
 */
package com.example.main.selectServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectServerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectServerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectServerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectServerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectServerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

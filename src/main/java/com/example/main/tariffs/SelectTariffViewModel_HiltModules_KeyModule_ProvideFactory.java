/*
 * Supplies the view model key string from KeyModule as a Dagger factory. Both get and the static
 * provide route through KeyModule.provide with a non-null check, and create always returns the one
 * instance held in InstanceHolder.
 */
package com.example.main.tariffs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTariffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectTariffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectTariffViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the single factory is built
   * lazily, and class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SelectTariffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectTariffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Declares two Dagger modules that register SelectTariffViewModel with Hilt's view model lookup.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule adds that same name to a set of strings, so the two literals must stay identical.
 */
package com.example.main.tariffs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectTariffViewModel_HiltModules {
  private SelectTariffViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.main.tariffs.SelectTariffViewModel")
    public abstract ViewModel binds(SelectTariffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.main.tariffs.SelectTariffViewModel";
    }
  }
}

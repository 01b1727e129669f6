/*
 * Registers SelectServerViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * instance into a ViewModel map keyed by its class-name string, and KeyModule adds that same
 * string to a set of keys.
 */
package com.example.main.selectServer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectServerViewModel_HiltModules {
  private SelectServerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.main.selectServer.SelectServerViewModel")
    public abstract ViewModel binds(SelectServerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the StringKey on binds above, so both registrations name one key.
      return "com.example.main.selectServer.SelectServerViewModel";
    }
  }
}

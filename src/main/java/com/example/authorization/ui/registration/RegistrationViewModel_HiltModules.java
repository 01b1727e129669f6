/*
 * Registers RegistrationViewModel with Hilt through two Dagger modules. The abstract one binds the
 * view model into a map of ViewModel keyed by its fully qualified class name, and the other adds
 * that same name to a set of strings. Both use an identical string literal, so moving or renaming
 * the class means updating both.
 */
package com.example.authorization.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationViewModel_HiltModules {
  private RegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.authorization.ui.registration.RegistrationViewModel")
    public abstract ViewModel binds(RegistrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.authorization.ui.registration.RegistrationViewModel";
    }
  }
}

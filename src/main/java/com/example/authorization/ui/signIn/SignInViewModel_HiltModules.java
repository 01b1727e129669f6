/*
 * Registers SignInViewModel with Hilt through two Dagger modules. The abstract one binds the view
 * model into a ViewModel map keyed by its fully qualified class name, and the other adds that same
 * name to a string set. Keep both literals identical when moving or renaming the class.
 */
package com.example.authorization.ui.signIn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.authorization.ui.signIn.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.authorization.ui.signIn.SignInViewModel";
    }
  }
}

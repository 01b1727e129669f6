/*
 * Registers ResetPasswordViewModel with Hilt through two Dagger modules. The abstract one binds
 * the view model into a map of ViewModel keyed by its fully qualified class name, and the other
 * contributes that same name to a set of strings. Both repeat one literal, so relocating or
 * renaming the class requires editing both places together.
 */
package com.example.authorization.ui.resetPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.authorization.ui.resetPassword.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.authorization.ui.resetPassword.ResetPasswordViewModel";
    }
  }
}

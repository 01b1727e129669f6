/*
 * Registers OnboardingViewModel with Hilt under its class name twice: BindsModule maps that name
 * to the instance, and KeyModule adds the same name to a set of keys.
 */
package com.example.onboarding.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.onboarding.ui.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey in BindsModule exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.onboarding.ui.OnboardingViewModel";
    }
  }
}

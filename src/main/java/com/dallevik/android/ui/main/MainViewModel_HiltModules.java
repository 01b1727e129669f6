/*
 * Registers MainViewModel with Hilt through two modules keyed by the same class-name string.
 * KeyModule adds that name to a set of strings, and BindsModule maps it to MainViewModel as a
 * ViewModel, so the two literals have to stay identical.
 */
package com.dallevik.android.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dallevik.android.ui.main.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap()
    @StringKey("com.dallevik.android.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}

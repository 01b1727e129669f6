/*
 * Registers ServersBottomSheetViewModel with Hilt in two ways. BindsModule puts it into a map of
 * ViewModel keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.example.main.selectServer.serversBottomSheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServersBottomSheetViewModel_HiltModules {
  private ServersBottomSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.main.selectServer.serversBottomSheet.ServersBottomSheetViewModel")
    public abstract ViewModel binds(ServersBottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.main.selectServer.serversBottomSheet.ServersBottomSheetViewModel";
    }
  }
}

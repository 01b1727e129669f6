/*
 * Supplies the ServersBottomSheetViewModel key string as a Dagger Factory. Both get() and the
 * static provide() defer to KeyModule.provide and fail if it returns null.
 */
package com.example.main.selectServer.serversBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServersBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ServersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

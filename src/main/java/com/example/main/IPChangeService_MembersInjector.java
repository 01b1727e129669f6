/*
 * Sets the six use case fields of an IPChangeService, with one static method per field. Each
 * method writes its field directly, so those fields cannot be private to IPChangeService. Nothing
 * here checks for null or for a field that is already set; a second call simply overwrites the
 * value.
 */
package com.example.main;

import com.example.common.usecases.GetAppSettingsUseCase;
import com.example.common.usecases.IkeV2UseCase;
import com.example.main.useCases.ChangeIPUseCase;
import com.example.main.useCases.CurrentServerUseCase;
import com.example.main.useCases.GetServersUseCase;
import com.example.main.useCases.SendPingUseCase;

import dagger.internal.InjectedFieldSignature;

public final class IPChangeService_MembersInjector {
  /**
   * Private, so the class is never instantiated and is used only through its static methods.
   */
  private IPChangeService_MembersInjector() {
  }

  /**
   * The annotation records which IPChangeService field the method below writes.
   */
  @InjectedFieldSignature("com.example.main.IPChangeService.ikeV2UseCase")
  public static void injectIkeV2UseCase(IPChangeService instance, IkeV2UseCase ikeV2UseCase) {
    instance.ikeV2UseCase = ikeV2UseCase;
  }

  @InjectedFieldSignature("com.example.main.IPChangeService.currentServerUseCase")
  public static void injectCurrentServerUseCase(IPChangeService instance,
      CurrentServerUseCase currentServerUseCase) {
    instance.currentServerUseCase = currentServerUseCase;
  }

  @InjectedFieldSignature("com.example.main.IPChangeService.settingsUseCase")
  public static void injectSettingsUseCase(IPChangeService instance,
      GetAppSettingsUseCase settingsUseCase) {
    instance.settingsUseCase = settingsUseCase;
  }

  @InjectedFieldSignature("com.example.main.IPChangeService.getServersUseCase")
  public static void injectGetServersUseCase(IPChangeService instance,
      GetServersUseCase getServersUseCase) {
    instance.getServersUseCase = getServersUseCase;
  }

  @InjectedFieldSignature("com.example.main.IPChangeService.changeIpAddressUseCase")
  public static void injectChangeIpAddressUseCase(IPChangeService instance,
      ChangeIPUseCase changeIpAddressUseCase) {
    instance.changeIpAddressUseCase = changeIpAddressUseCase;
  }

  @InjectedFieldSignature("com.example.main.IPChangeService.sendPingUseCase")
  public static void injectSendPingUseCase(IPChangeService instance,
      SendPingUseCase sendPingUseCase) {
    instance.sendPingUseCase = sendPingUseCase;
  }
}

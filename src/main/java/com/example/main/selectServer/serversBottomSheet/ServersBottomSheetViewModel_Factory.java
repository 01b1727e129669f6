/*
 * Builds ServersBottomSheetViewModel instances for Dagger. The factory holds one Provider for each
 * use case, and get() pulls a value from each provider and passes them to newInstance, which calls
 * the constructor. The static create() method wires the three providers into a new factory.
 */
package com.example.main.selectServer.serversBottomSheet;

import com.example.common.usecases.GetAppSettingsUseCase;
import com.example.main.useCases.GetServersUseCase;
import com.example.main.useCases.UpdateServersInLocalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServersBottomSheetViewModel_Factory implements Factory<ServersBottomSheetViewModel> {
  private final Provider<GetServersUseCase> getServersUseCaseProvider;

  private final Provider<UpdateServersInLocalUseCase> updateServersInLocalUseCaseProvider;

  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  public ServersBottomSheetViewModel_Factory(
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<UpdateServersInLocalUseCase> updateServersInLocalUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider) {
    this.getServersUseCaseProvider = getServersUseCaseProvider;
    this.updateServersInLocalUseCaseProvider = updateServersInLocalUseCaseProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
  }

  @Override
  public ServersBottomSheetViewModel get() {
    // The providers are asked again on every call, in constructor-argument order. Whether a use
    // case is shared or new therefore depends on how its provider is scoped, not on this factory.
    return newInstance(getServersUseCaseProvider.get(), updateServersInLocalUseCaseProvider.get(), getAppSettingsUseCaseProvider.get());
  }

  public static ServersBottomSheetViewModel_Factory create(
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<UpdateServersInLocalUseCase> updateServersInLocalUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider) {
    return new ServersBottomSheetViewModel_Factory(getServersUseCaseProvider, updateServersInLocalUseCaseProvider, getAppSettingsUseCaseProvider);
  }

  /**
   * Builds the view model from objects the caller already has, without going through providers.
   * The argument order must match the constructor.
   */
  public static ServersBottomSheetViewModel newInstance(GetServersUseCase getServersUseCase,
      UpdateServersInLocalUseCase updateServersInLocalUseCase,
      GetAppSettingsUseCase getAppSettingsUseCase) {
    return new ServersBottomSheetViewModel(getServersUseCase, updateServersInLocalUseCase, getAppSettingsUseCase);
  }
}

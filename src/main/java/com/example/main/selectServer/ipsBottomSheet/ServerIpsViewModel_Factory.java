/*
 * Builds ServerIpsViewModel instances for Dagger from one GetAppSettingsUseCase provider. The
 * provider is stored at construction and called only inside get, which passes the result to
 * newInstance. Each get therefore yields a new view model, while the use case may be shared,
 * depending on the provider.
 */
package com.example.main.selectServer.ipsBottomSheet;

import com.example.common.usecases.GetAppSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerIpsViewModel_Factory implements Factory<ServerIpsViewModel> {
  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  public ServerIpsViewModel_Factory(Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider) {
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
  }

  @Override
  public ServerIpsViewModel get() {
    return newInstance(getAppSettingsUseCaseProvider.get());
  }

  public static ServerIpsViewModel_Factory create(
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider) {
    return new ServerIpsViewModel_Factory(getAppSettingsUseCaseProvider);
  }

  // Can be called directly with an existing use case; no null check is made.
  public static ServerIpsViewModel newInstance(GetAppSettingsUseCase getAppSettingsUseCase) {
    return new ServerIpsViewModel(getAppSettingsUseCase);
  }
}

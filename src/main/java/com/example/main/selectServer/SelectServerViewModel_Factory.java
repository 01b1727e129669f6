/*
 * Builds SelectServerViewModel instances for Dagger from eleven use-case providers. create or the
 * constructor stores the providers once. Each get call then asks every provider for an instance
 * and hands the results, in a fixed order, to newInstance, which calls the view model constructor.
 * Whether a provider returns a fresh or a shared object is up to that provider, so the factory
 * keeps no state besides the providers. newInstance can also be called directly with ready-made
 * use cases, with no providers involved.
 */
package com.example.main.selectServer;

import com.example.common.usecases.GetAppSettingsUseCase;
import com.example.common.usecases.IkeV2UseCase;
import com.example.common.usecases.PermissionsUseCase;
import com.example.common.usecases.SetStartDestinationUseCase;
import com.example.main.useCases.ChangeIPUseCase;
import com.example.main.useCases.CurrentServerUseCase;
import com.example.main.useCases.CurrentUserUseCase;
import com.example.main.useCases.GetCurrentIpAddressUseCase;
import com.example.main.useCases.GetServersUseCase;
import com.example.main.useCases.SubscriptionsUseCase;
import com.example.main.useCases.UpdateServersInLocalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectServerViewModel_Factory implements Factory<SelectServerViewModel> {
  // Providers are kept instead of resolved values, so use cases are obtained each time get runs
  // rather than when the factory is built.
  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<GetCurrentIpAddressUseCase> getCurrentIpAddressUseCaseProvider;

  private final Provider<GetServersUseCase> getServersUseCaseProvider;

  private final Provider<UpdateServersInLocalUseCase> updateServersInLocalUseCaseProvider;

  private final Provider<PermissionsUseCase> permissionsUseCaseProvider;

  private final Provider<IkeV2UseCase> ikeV2UseCaseProvider;

  private final Provider<CurrentServerUseCase> currentServerUseCaseProvider;

  private final Provider<CurrentUserUseCase> currentUserUseCaseProvider;

  private final Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider;

  private final Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider;

  // This field is last in every argument list below; the order of the eleven values has to match
  // the view model constructor's parameter order used in newInstance.
  private final Provider<ChangeIPUseCase> changeIpAddressUseCaseProvider;

  // Stores the providers without calling them, so building the factory creates no use case.
  public SelectServerViewModel_Factory(Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetCurrentIpAddressUseCase> getCurrentIpAddressUseCaseProvider,
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<UpdateServersInLocalUseCase> updateServersInLocalUseCaseProvider,
      Provider<PermissionsUseCase> permissionsUseCaseProvider,
      Provider<IkeV2UseCase> ikeV2UseCaseProvider,
      Provider<CurrentServerUseCase> currentServerUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider,
      Provider<ChangeIPUseCase> changeIpAddressUseCaseProvider) {
    // Each assignment copies a reference only; a null provider is stored as is and fails only when
    // get calls it.
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.getCurrentIpAddressUseCaseProvider = getCurrentIpAddressUseCaseProvider;
    this.getServersUseCaseProvider = getServersUseCaseProvider;
    this.updateServersInLocalUseCaseProvider = updateServersInLocalUseCaseProvider;
    this.permissionsUseCaseProvider = permissionsUseCaseProvider;
    this.ikeV2UseCaseProvider = ikeV2UseCaseProvider;
    this.currentServerUseCaseProvider = currentServerUseCaseProvider;
    this.currentUserUseCaseProvider = currentUserUseCaseProvider;
    this.subscriptionsUseCaseProvider = subscriptionsUseCaseProvider;
    this.setStartDestinationUseCaseProvider = setStartDestinationUseCaseProvider;
    this.changeIpAddressUseCaseProvider = changeIpAddressUseCaseProvider;
  }

  // get is the one method Dagger's Factory interface requires; each call yields a new
  // SelectServerViewModel, because newInstance always uses new.
  @Override
  public SelectServerViewModel get() {
    // Providers are called left to right in constructor-parameter order; if any of them throws, no
    // view model is built and the exception leaves get.
    return newInstance(getAppSettingsUseCaseProvider.get(), getCurrentIpAddressUseCaseProvider.get(), getServersUseCaseProvider.get(), updateServersInLocalUseCaseProvider.get(), permissionsUseCaseProvider.get(), ikeV2UseCaseProvider.get(), currentServerUseCaseProvider.get(), currentUserUseCaseProvider.get(), subscriptionsUseCaseProvider.get(), setStartDestinationUseCaseProvider.get(), changeIpAddressUseCaseProvider.get());
  }

  // Static entry point equal to the constructor; it returns a new factory on every call rather
  // than caching one.
  public static SelectServerViewModel_Factory create(
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetCurrentIpAddressUseCase> getCurrentIpAddressUseCaseProvider,
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<UpdateServersInLocalUseCase> updateServersInLocalUseCaseProvider,
      Provider<PermissionsUseCase> permissionsUseCaseProvider,
      Provider<IkeV2UseCase> ikeV2UseCaseProvider,
      Provider<CurrentServerUseCase> currentServerUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider,
      Provider<ChangeIPUseCase> changeIpAddressUseCaseProvider) {
    return new SelectServerViewModel_Factory(getAppSettingsUseCaseProvider, getCurrentIpAddressUseCaseProvider, getServersUseCaseProvider, updateServersInLocalUseCaseProvider, permissionsUseCaseProvider, ikeV2UseCaseProvider, currentServerUseCaseProvider, currentUserUseCaseProvider, subscriptionsUseCaseProvider, setStartDestinationUseCaseProvider, changeIpAddressUseCaseProvider);
  }

  // Makes no checks on its arguments, so a null use case reaches the view model constructor
  // unchanged.
  public static SelectServerViewModel newInstance(GetAppSettingsUseCase getAppSettingsUseCase,
      GetCurrentIpAddressUseCase getCurrentIpAddressUseCase, GetServersUseCase getServersUseCase,
      UpdateServersInLocalUseCase updateServersInLocalUseCase,
      PermissionsUseCase permissionsUseCase, IkeV2UseCase ikeV2UseCase,
      CurrentServerUseCase currentServerUseCase, CurrentUserUseCase currentUserUseCase,
      SubscriptionsUseCase subscriptionsUseCase, SetStartDestinationUseCase setStartDestinationUseCase,
      ChangeIPUseCase changeIpAddressUseCase) {
    return new SelectServerViewModel(getAppSettingsUseCase, getCurrentIpAddressUseCase, getServersUseCase, updateServersInLocalUseCase, permissionsUseCase, ikeV2UseCase, currentServerUseCase, currentUserUseCase, subscriptionsUseCase, setStartDestinationUseCase, changeIpAddressUseCase);
  }
}

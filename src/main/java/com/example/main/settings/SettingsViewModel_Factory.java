/*
 * Builds SettingsViewModel instances for Dagger from five use-case providers. get() asks each
 * provider for a value and passes the results to newInstance, which calls the constructor. The
 * static create() method bundles the providers into a factory, and newInstance can also be called
 * directly with ready objects.
 */
package com.example.main.settings;

import com.example.common.usecases.GetAppSettingsUseCase;
import com.example.common.usecases.LogOutUseCase;
import com.example.common.usecases.SetStartDestinationUseCase;
import com.example.common.usecases.UpdateAppSettingsUseCase;
import com.example.main.useCases.CurrentUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The factory keeps one provider for each SettingsViewModel constructor parameter, so that each
   * get() call can ask them again rather than reuse earlier values.
   */
  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<UpdateAppSettingsUseCase> updateAppSettingsUseCaseProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider;

  private final Provider<CurrentUserUseCase> currentUserUseCaseProvider;

  public SettingsViewModel_Factory(Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<UpdateAppSettingsUseCase> updateAppSettingsUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider) {
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.updateAppSettingsUseCaseProvider = updateAppSettingsUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.setStartDestinationUseCaseProvider = setStartDestinationUseCaseProvider;
    this.currentUserUseCaseProvider = currentUserUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The five values are fetched in the same order as the constructor's parameters. Any sharing
    // between view models comes from how each provider is scoped.
    return newInstance(getAppSettingsUseCaseProvider.get(), updateAppSettingsUseCaseProvider.get(), logOutUseCaseProvider.get(), setStartDestinationUseCaseProvider.get(), currentUserUseCaseProvider.get());
  }

  /**
   * Static entry point that only stores the providers. No use case is created until get() runs.
   */
  public static SettingsViewModel_Factory create(
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<UpdateAppSettingsUseCase> updateAppSettingsUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider) {
    return new SettingsViewModel_Factory(getAppSettingsUseCaseProvider, updateAppSettingsUseCaseProvider, logOutUseCaseProvider, setStartDestinationUseCaseProvider, currentUserUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so argument order must track SettingsViewModel's parameter
   * list, which runs: app settings getter, app settings updater, log-out, start destination,
   * current user.
   */
  public static SettingsViewModel newInstance(GetAppSettingsUseCase getAppSettingsUseCase,
      UpdateAppSettingsUseCase updateAppSettingsUseCase, LogOutUseCase logOutUseCase,
      SetStartDestinationUseCase setStartDestinationUseCase,
      CurrentUserUseCase currentUserUseCase) {
    return new SettingsViewModel(getAppSettingsUseCase, updateAppSettingsUseCase, logOutUseCase, setStartDestinationUseCase, currentUserUseCase);
  }
}

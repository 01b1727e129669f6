/*
 * Supplies SignInViewModel instances to Dagger by storing one Provider per use-case dependency,
 * seven in all. The static create method builds the factory from those providers. Then get draws
 * one value from each provider in a fixed order and forwards them to newInstance, which calls the
 * view model constructor directly. No provider is touched before get, so constructing the factory
 * resolves nothing. Each get call produces a separate view model.
 */
package com.example.authorization.ui.signIn;

import com.example.authorization.useCases.GetUserIdUseCase;
import com.example.authorization.useCases.SignInUseCase;
import com.example.authorization.useCases.UpdateCurrentUserInLocalUseCase;
import com.example.common.usecases.GetAppSettingsUseCase;
import com.example.common.usecases.SetStartDestinationUseCase;
import com.example.common.usecases.UpdateAppSettingsUseCase;
import com.example.common.usecases.UpdateAuthorizationTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * Read once per get call; whether successive view models share the same use case object depends
   * on how this provider is bound, not on this class.
   */
  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<UpdateAuthorizationTokenUseCase> updateAuthorizationTokenUseCaseProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<UpdateCurrentUserInLocalUseCase> updateCurrentUserInLocalUseCaseProvider;

  private final Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider;

  private final Provider<UpdateAppSettingsUseCase> updateAppSettingsUseCaseProvider;

  /**
   * Stores the providers without calling them, so failures inside a use case's construction
   * surface only when get runs.
   */
  public SignInViewModel_Factory(Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<UpdateAuthorizationTokenUseCase> updateAuthorizationTokenUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<UpdateCurrentUserInLocalUseCase> updateCurrentUserInLocalUseCaseProvider,
      Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider,
      Provider<UpdateAppSettingsUseCase> updateAppSettingsUseCaseProvider) {
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.updateAuthorizationTokenUseCaseProvider = updateAuthorizationTokenUseCaseProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.updateCurrentUserInLocalUseCaseProvider = updateCurrentUserInLocalUseCaseProvider;
    this.setStartDestinationUseCaseProvider = setStartDestinationUseCaseProvider;
    this.updateAppSettingsUseCaseProvider = updateAppSettingsUseCaseProvider;
  }

  @Override
  public SignInViewModel get() {
    // Resolves the providers in field order, starting with app settings and ending with the
    // app-settings update use case. It returns a fresh view model every time; if a provider
    // throws, nothing is built and the exception propagates to the caller.
    return newInstance(getAppSettingsUseCaseProvider.get(), updateAuthorizationTokenUseCaseProvider.get(), signInUseCaseProvider.get(), getUserIdUseCaseProvider.get(), updateCurrentUserInLocalUseCaseProvider.get(), setStartDestinationUseCaseProvider.get(), updateAppSettingsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no caching, so each call yields a distinct
   * factory over the given providers.
   */
  public static SignInViewModel_Factory create(
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<UpdateAuthorizationTokenUseCase> updateAuthorizationTokenUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<UpdateCurrentUserInLocalUseCase> updateCurrentUserInLocalUseCaseProvider,
      Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider,
      Provider<UpdateAppSettingsUseCase> updateAppSettingsUseCaseProvider) {
    return new SignInViewModel_Factory(getAppSettingsUseCaseProvider, updateAuthorizationTokenUseCaseProvider, signInUseCaseProvider, getUserIdUseCaseProvider, updateCurrentUserInLocalUseCaseProvider, setStartDestinationUseCaseProvider, updateAppSettingsUseCaseProvider);
  }

  /**
   * Allows building the view model from already-resolved use cases. The arguments go to the
   * SignInViewModel constructor in the order received, so both signatures must change together.
   */
  public static SignInViewModel newInstance(GetAppSettingsUseCase getAppSettingsUseCase,
      UpdateAuthorizationTokenUseCase updateAuthorizationTokenUseCase,
      SignInUseCase signInUseCase, GetUserIdUseCase getUserIdUseCase,
      UpdateCurrentUserInLocalUseCase updateCurrentUserInLocalUseCase,
      SetStartDestinationUseCase setStartDestinationUseCase,
      UpdateAppSettingsUseCase updateAppSettingsUseCase) {
    return new SignInViewModel(getAppSettingsUseCase, updateAuthorizationTokenUseCase, signInUseCase, getUserIdUseCase, updateCurrentUserInLocalUseCase, setStartDestinationUseCase, updateAppSettingsUseCase);
  }
}

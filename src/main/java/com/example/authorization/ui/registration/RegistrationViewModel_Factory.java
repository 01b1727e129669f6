/*
 * Supplies RegistrationViewModel instances to Dagger by holding one Provider for each of the seven
 * use cases the view model needs. The static create method wraps the providers in a factory. Then
 * get takes one value from every provider in a fixed order and passes them to newInstance, which
 * calls the view model constructor directly. The constructor only stores the providers, so no use
 * case is resolved until get runs. Each get call therefore yields a separate view model.
 */
package com.example.authorization.ui.registration;

import com.example.authorization.useCases.GetUserIdUseCase;
import com.example.authorization.useCases.SignUpUseCase;
import com.example.authorization.useCases.UpdateCurrentUserInLocalUseCase;
import com.example.common.usecases.GetAppLanguageUseCase;
import com.example.common.usecases.SetStartDestinationUseCase;
import com.example.common.usecases.UpdateAppSettingsUseCase;
import com.example.common.usecases.UpdateAuthorizationTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  /**
   * Each provider is read once per get call, so whether two view models share one use case object
   * depends on that provider, not on this class.
   */
  private final Provider<UpdateAuthorizationTokenUseCase> updateAuthorizationTokenUseCaseProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<UpdateCurrentUserInLocalUseCase> updateCurrentUserInLocalUseCaseProvider;

  private final Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider;

  private final Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider;

  private final Provider<UpdateAppSettingsUseCase> updateAppSettingsUseCaseProvider;

  /**
   * Only keeps references; calling no provider here means building the factory never constructs a
   * use case or fails because of one.
   */
  public RegistrationViewModel_Factory(
      Provider<UpdateAuthorizationTokenUseCase> updateAuthorizationTokenUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<UpdateCurrentUserInLocalUseCase> updateCurrentUserInLocalUseCaseProvider,
      Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider,
      Provider<UpdateAppSettingsUseCase> updateAppSettingsUseCaseProvider) {
    this.updateAuthorizationTokenUseCaseProvider = updateAuthorizationTokenUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.updateCurrentUserInLocalUseCaseProvider = updateCurrentUserInLocalUseCaseProvider;
    this.setStartDestinationUseCaseProvider = setStartDestinationUseCaseProvider;
    this.getAppLanguageUseCaseProvider = getAppLanguageUseCaseProvider;
    this.updateAppSettingsUseCaseProvider = updateAppSettingsUseCaseProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Resolves the providers in field order, from the token-update use case first to the
    // app-settings-update use case last. It returns a new view model on every call; if any
    // provider throws, no view model is built and the exception propagates.
    return newInstance(updateAuthorizationTokenUseCaseProvider.get(), signUpUseCaseProvider.get(), getUserIdUseCaseProvider.get(), updateCurrentUserInLocalUseCaseProvider.get(), setStartDestinationUseCaseProvider.get(), getAppLanguageUseCaseProvider.get(), updateAppSettingsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching: two calls give two distinct factories
   * over the same providers.
   */
  public static RegistrationViewModel_Factory create(
      Provider<UpdateAuthorizationTokenUseCase> updateAuthorizationTokenUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<UpdateCurrentUserInLocalUseCase> updateCurrentUserInLocalUseCaseProvider,
      Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider,
      Provider<UpdateAppSettingsUseCase> updateAppSettingsUseCaseProvider) {
    return new RegistrationViewModel_Factory(updateAuthorizationTokenUseCaseProvider, signUpUseCaseProvider, getUserIdUseCaseProvider, updateCurrentUserInLocalUseCaseProvider, setStartDestinationUseCaseProvider, getAppLanguageUseCaseProvider, updateAppSettingsUseCaseProvider);
  }

  /**
   * Lets callers that already hold use case instances build the view model without providers; the
   * arguments are passed to the RegistrationViewModel constructor in the same order they are
   * received.
   */
  public static RegistrationViewModel newInstance(
      UpdateAuthorizationTokenUseCase updateAuthorizationTokenUseCase,
      SignUpUseCase signUpUseCase, GetUserIdUseCase getUserIdUseCase,
      UpdateCurrentUserInLocalUseCase updateCurrentUserInLocalUseCase,
      SetStartDestinationUseCase setStartDestinationUseCase,
      GetAppLanguageUseCase getAppLanguageUseCase, UpdateAppSettingsUseCase updateAppSettingsUseCase) {
    return new RegistrationViewModel(updateAuthorizationTokenUseCase, signUpUseCase, getUserIdUseCase, updateCurrentUserInLocalUseCase, setStartDestinationUseCase, getAppLanguageUseCase, updateAppSettingsUseCase);
  }
}

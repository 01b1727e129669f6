/*
 * Builds OnboardingViewModel instances for Dagger: get() asks the provider for a
 * SetStartDestinationUseCase on each call and passes it to newInstance, which calls the
 * constructor.
 */
package com.example.onboarding.ui;

import com.example.common.usecases.SetStartDestinationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider;

  public OnboardingViewModel_Factory(
      Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider) {
    this.setStartDestinationUseCaseProvider = setStartDestinationUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Each call builds a new view model; any reuse of the use case depends on the provider.
    return newInstance(setStartDestinationUseCaseProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<SetStartDestinationUseCase> setStartDestinationUseCaseProvider) {
    return new OnboardingViewModel_Factory(setStartDestinationUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the use case, skipping the provider.
   */
  public static OnboardingViewModel newInstance(
      SetStartDestinationUseCase setStartDestinationUseCase) {
    return new OnboardingViewModel(setStartDestinationUseCase);
  }
}

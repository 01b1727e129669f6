/*
 * Builds SplashViewModel instances, each from a GetStartDestinationUseCase supplied by a provider.
 * get() resolves the use case and passes it to newInstance, which calls the constructor directly
 * and adds no null check or caching of its own.
 */
package com.dallevik.android.ui.splash;

import com.dallevik.android.useCases.GetStartDestinationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetStartDestinationUseCase> getStartDestinationUseCaseProvider;

  public SplashViewModel_Factory(
      Provider<GetStartDestinationUseCase> getStartDestinationUseCaseProvider) {
    this.getStartDestinationUseCaseProvider = getStartDestinationUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // A new view model is created on every call, and the provider is asked again each time for the
    // use case it receives.
    return newInstance(getStartDestinationUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GetStartDestinationUseCase> getStartDestinationUseCaseProvider) {
    return new SplashViewModel_Factory(getStartDestinationUseCaseProvider);
  }

  public static SplashViewModel newInstance(GetStartDestinationUseCase getStartDestinationUseCase) {
    return new SplashViewModel(getStartDestinationUseCase);
  }
}

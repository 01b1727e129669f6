/*
 * Builds MainViewModel instances from a GetStartDestinationUseCase supplied by a provider. get()
 * resolves the use case and hands it to newInstance, which calls the constructor directly, so code
 * that already holds a use case can build the view model without a provider.
 */
package com.dallevik.android.ui.main;

import com.dallevik.android.useCases.GetStartDestinationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetStartDestinationUseCase> getStartDestinationUseCaseProvider;

  public MainViewModel_Factory(
      Provider<GetStartDestinationUseCase> getStartDestinationUseCaseProvider) {
    this.getStartDestinationUseCaseProvider = getStartDestinationUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // The use case is resolved on each call, so every view model gets whatever instance the
    // provider yields at that moment.
    return newInstance(getStartDestinationUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<GetStartDestinationUseCase> getStartDestinationUseCaseProvider) {
    return new MainViewModel_Factory(getStartDestinationUseCaseProvider);
  }

  public static MainViewModel newInstance(GetStartDestinationUseCase getStartDestinationUseCase) {
    return new MainViewModel(getStartDestinationUseCase);
  }
}

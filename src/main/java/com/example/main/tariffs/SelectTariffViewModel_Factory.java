/*
 * Builds SelectTariffViewModel instances for Dagger by passing a GetAppLanguageUseCase from the
 * stored provider to the view model constructor; create and newInstance are static routes to a new
 * factory or straight to a view model.
 */
package com.example.main.tariffs;

import com.example.common.usecases.GetAppLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTariffViewModel_Factory implements Factory<SelectTariffViewModel> {
  private final Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider;

  public SelectTariffViewModel_Factory(
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider) {
    this.getAppLanguageUseCaseProvider = getAppLanguageUseCaseProvider;
  }

  @Override
  public SelectTariffViewModel get() {
    // The provider is read on every call, so each view model receives whatever that binding hands
    // out at that moment.
    return newInstance(getAppLanguageUseCaseProvider.get());
  }

  public static SelectTariffViewModel_Factory create(
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider) {
    return new SelectTariffViewModel_Factory(getAppLanguageUseCaseProvider);
  }

  public static SelectTariffViewModel newInstance(GetAppLanguageUseCase getAppLanguageUseCase) {
    return new SelectTariffViewModel(getAppLanguageUseCase);
  }
}

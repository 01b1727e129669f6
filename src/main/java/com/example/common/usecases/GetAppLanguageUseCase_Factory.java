/*
 * Builds GetAppLanguageUseCase objects for Dagger from a Provider of AppLanguageRepository,
 * deferring the repository lookup until get() is called.
 */
package com.example.common.usecases;

import com.example.data.appLanguage.AppLanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppLanguageUseCase_Factory implements Factory<GetAppLanguageUseCase> {
  private final Provider<AppLanguageRepository> appLanguageRepositoryProvider;

  public GetAppLanguageUseCase_Factory(
      Provider<AppLanguageRepository> appLanguageRepositoryProvider) {
    this.appLanguageRepositoryProvider = appLanguageRepositoryProvider;
  }

  @Override
  public GetAppLanguageUseCase get() {
    // Each call resolves the provider once and passes the result straight to newInstance. Whether
    // use cases share one repository therefore depends entirely on how that provider is bound.
    return newInstance(appLanguageRepositoryProvider.get());
  }

  public static GetAppLanguageUseCase_Factory create(
      Provider<AppLanguageRepository> appLanguageRepositoryProvider) {
    return new GetAppLanguageUseCase_Factory(appLanguageRepositoryProvider);
  }

  public static GetAppLanguageUseCase newInstance(AppLanguageRepository appLanguageRepository) {
    return new GetAppLanguageUseCase(appLanguageRepository);
  }
}

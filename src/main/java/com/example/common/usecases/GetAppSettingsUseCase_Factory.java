/*
 * Supplies GetAppSettingsUseCase instances by pairing a stored AppSettingsRepository provider with
 * a constructor call, doing one repository lookup per get().
 */
package com.example.common.usecases;

import com.example.data.appSettings.AppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppSettingsUseCase_Factory implements Factory<GetAppSettingsUseCase> {
  /**
   * Final and set once in the constructor, so the factory resolves from the same provider for its
   * whole life.
   */
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public GetAppSettingsUseCase_Factory(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public GetAppSettingsUseCase get() {
    return newInstance(appSettingsRepositoryProvider.get());
  }

  public static GetAppSettingsUseCase_Factory create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new GetAppSettingsUseCase_Factory(appSettingsRepositoryProvider);
  }

  /**
   * Static, so it can be called without a factory object.
   */
  public static GetAppSettingsUseCase newInstance(AppSettingsRepository appSettingsRepository) {
    return new GetAppSettingsUseCase(appSettingsRepository);
  }
}

/*
 * Builds UpdateAppSettingsUseCase objects around AppSettingsRepository, the same repository type
 * GetAppSettingsUseCase_Factory takes, with a fresh use case for each get() call.
 */
package com.example.common.usecases;

import com.example.data.appSettings.AppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppSettingsUseCase_Factory implements Factory<UpdateAppSettingsUseCase> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public UpdateAppSettingsUseCase_Factory(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public UpdateAppSettingsUseCase get() {
    // The provider is resolved at call time rather than at factory construction, so the repository
    // binding need not be ready when create() runs.
    return newInstance(appSettingsRepositoryProvider.get());
  }

  public static UpdateAppSettingsUseCase_Factory create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new UpdateAppSettingsUseCase_Factory(appSettingsRepositoryProvider);
  }

  public static UpdateAppSettingsUseCase newInstance(AppSettingsRepository appSettingsRepository) {
    return new UpdateAppSettingsUseCase(appSettingsRepository);
  }
}

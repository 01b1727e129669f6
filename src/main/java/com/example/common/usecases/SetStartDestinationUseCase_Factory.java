/*
 * Supplies SetStartDestinationUseCase objects backed by NavigationRepository. The constructor or
 * create() stores the provider, and each get() resolves it and constructs a new use case through
 * newInstance.
 */
package com.example.common.usecases;

import com.example.data.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetStartDestinationUseCase_Factory implements Factory<SetStartDestinationUseCase> {
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public SetStartDestinationUseCase_Factory(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public SetStartDestinationUseCase get() {
    // No instance is reused here: two get() calls return two different use case objects, even if
    // the provider hands back the same repository.
    return newInstance(navigationRepositoryProvider.get());
  }

  public static SetStartDestinationUseCase_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new SetStartDestinationUseCase_Factory(navigationRepositoryProvider);
  }

  public static SetStartDestinationUseCase newInstance(
      NavigationRepository navigationRepository) {
    return new SetStartDestinationUseCase(navigationRepository);
  }
}

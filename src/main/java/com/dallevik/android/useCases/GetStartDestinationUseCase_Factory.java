/*
 * Builds GetStartDestinationUseCase objects for dependency injection: get() asks the stored
 * provider for a NavigationRepository and hands it to newInstance, which calls the constructor.
 */
package com.dallevik.android.useCases;

import com.example.data.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStartDestinationUseCase_Factory implements Factory<GetStartDestinationUseCase> {
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public GetStartDestinationUseCase_Factory(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public GetStartDestinationUseCase get() {
    // The repository is fetched on each call rather than at construction, so every instance gets
    // whatever the provider yields at that moment.
    return newInstance(navigationRepositoryProvider.get());
  }

  public static GetStartDestinationUseCase_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new GetStartDestinationUseCase_Factory(navigationRepositoryProvider);
  }

  public static GetStartDestinationUseCase newInstance(
      NavigationRepository navigationRepository) {
    return new GetStartDestinationUseCase(navigationRepository);
  }
}

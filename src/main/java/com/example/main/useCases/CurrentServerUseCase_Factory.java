/*
 * Creates CurrentServerUseCase instances from a ServerRepository supplied through a Provider.
 * Every get call fetches the repository at that moment, so whether instances share one repository
 * depends on how that binding is scoped; create and newInstance are static entry points for
 * building the factory or the use case directly.
 */
package com.example.main.useCases;

import com.example.data.server.ServerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentServerUseCase_Factory implements Factory<CurrentServerUseCase> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  public CurrentServerUseCase_Factory(Provider<ServerRepository> serverRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public CurrentServerUseCase get() {
    return newInstance(serverRepositoryProvider.get());
  }

  public static CurrentServerUseCase_Factory create(
      Provider<ServerRepository> serverRepositoryProvider) {
    return new CurrentServerUseCase_Factory(serverRepositoryProvider);
  }

  public static CurrentServerUseCase newInstance(ServerRepository serverRepository) {
    return new CurrentServerUseCase(serverRepository);
  }
}

/*
 * Creates UpdateServersInLocalUseCase objects around a ServerRepository obtained from a Provider.
 * get defers resolving the repository until a use case is requested, then builds one through
 * newInstance; the static create and newInstance methods build the factory, or the use case
 * itself, without a factory instance at hand.
 */
package com.example.main.useCases;

import com.example.data.server.ServerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateServersInLocalUseCase_Factory implements Factory<UpdateServersInLocalUseCase> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  public UpdateServersInLocalUseCase_Factory(Provider<ServerRepository> serverRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public UpdateServersInLocalUseCase get() {
    return newInstance(serverRepositoryProvider.get());
  }

  public static UpdateServersInLocalUseCase_Factory create(
      Provider<ServerRepository> serverRepositoryProvider) {
    return new UpdateServersInLocalUseCase_Factory(serverRepositoryProvider);
  }

  public static UpdateServersInLocalUseCase newInstance(ServerRepository serverRepository) {
    return new UpdateServersInLocalUseCase(serverRepository);
  }
}

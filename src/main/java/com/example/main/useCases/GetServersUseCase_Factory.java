/*
 * Produces GetServersUseCase objects on demand from a ServerRepository provider. get resolves the
 * repository and delegates to newInstance, the only constructor call, while create wraps a given
 * provider in a new factory instance.
 */
package com.example.main.useCases;

import com.example.data.server.ServerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServersUseCase_Factory implements Factory<GetServersUseCase> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  public GetServersUseCase_Factory(Provider<ServerRepository> serverRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public GetServersUseCase get() {
    return newInstance(serverRepositoryProvider.get());
  }

  public static GetServersUseCase_Factory create(
      Provider<ServerRepository> serverRepositoryProvider) {
    return new GetServersUseCase_Factory(serverRepositoryProvider);
  }

  public static GetServersUseCase newInstance(ServerRepository serverRepository) {
    return new GetServersUseCase(serverRepository);
  }
}

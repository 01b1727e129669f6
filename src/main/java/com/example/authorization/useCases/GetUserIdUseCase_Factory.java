/*
 * Builds GetUserIdUseCase objects for Dagger from a provider of AuthorizationRepository. The
 * provider is kept at construction and only queried when get() runs, so each get() call resolves
 * the repository at that moment and passes it to a new use case.
 */
package com.example.authorization.useCases;

import com.example.data.authorization.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserIdUseCase_Factory implements Factory<GetUserIdUseCase> {
  private final Provider<AuthorizationRepository> authRepositoryProvider;

  public GetUserIdUseCase_Factory(Provider<AuthorizationRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetUserIdUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetUserIdUseCase_Factory create(
      Provider<AuthorizationRepository> authRepositoryProvider) {
    return new GetUserIdUseCase_Factory(authRepositoryProvider);
  }

  public static GetUserIdUseCase newInstance(AuthorizationRepository authRepository) {
    return new GetUserIdUseCase(authRepository);
  }
}

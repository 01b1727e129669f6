/*
 * Creates SignInUseCase objects on demand. The constructor or create() stores an
 * AuthorizationRepository provider, and get() asks that provider for a repository and hands it to
 * newInstance.
 */
package com.example.authorization.useCases;

import com.example.data.authorization.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public SignInUseCase_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public SignInUseCase get() {
    return newInstance(authorizationRepositoryProvider.get());
  }

  public static SignInUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new SignInUseCase_Factory(authorizationRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider and build the use case directly.
   */
  public static SignInUseCase newInstance(AuthorizationRepository authorizationRepository) {
    return new SignInUseCase(authorizationRepository);
  }
}

/*
 * Supplies ResetPasswordUseCase instances to Dagger by holding a Provider of
 * AuthorizationRepository. Each get() call becomes one repository lookup plus one constructor
 * call.
 */
package com.example.authorization.useCases;

import com.example.data.authorization.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public ResetPasswordUseCase_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Every call yields a distinct use case object because newInstance always invokes the
    // constructor, and nothing is cached here.
    return newInstance(authorizationRepositoryProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new ResetPasswordUseCase_Factory(authorizationRepositoryProvider);
  }

  public static ResetPasswordUseCase newInstance(AuthorizationRepository authorizationRepository) {
    return new ResetPasswordUseCase(authorizationRepository);
  }
}

/*
 * Wires SignUpUseCase for Dagger. The stored provider is not touched until get() runs, so building
 * this factory never resolves AuthorizationRepository early.
 */
package com.example.authorization.useCases;

import com.example.data.authorization.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public SignUpUseCase_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public SignUpUseCase get() {
    return newInstance(authorizationRepositoryProvider.get());
  }

  public static SignUpUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // Nothing is checked here: a null provider is stored as is and only fails with a
    // NullPointerException when get() dereferences it.
    return new SignUpUseCase_Factory(authorizationRepositoryProvider);
  }

  public static SignUpUseCase newInstance(AuthorizationRepository authorizationRepository) {
    return new SignUpUseCase(authorizationRepository);
  }
}

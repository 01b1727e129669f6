/*
 * Creates IkeV2UseCase objects that need two repositories, UserRepository and
 * AuthorizationRepository, each held behind its own provider. On get(), both providers are queried
 * and the results are passed to newInstance, which calls the constructor with them in the same
 * order.
 */
package com.example.common.usecases;

import com.example.data.authorization.AuthorizationRepository;
import com.example.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IkeV2UseCase_Factory implements Factory<IkeV2UseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public IkeV2UseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public IkeV2UseCase get() {
    // Java evaluates arguments left to right, so the user repository is resolved before the
    // authorization repository, and the argument order must keep matching newInstance's
    // parameters.
    return newInstance(userRepositoryProvider.get(), authorizationRepositoryProvider.get());
  }

  public static IkeV2UseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new IkeV2UseCase_Factory(userRepositoryProvider, authorizationRepositoryProvider);
  }

  public static IkeV2UseCase newInstance(UserRepository userRepository,
      AuthorizationRepository authorizationRepository) {
    return new IkeV2UseCase(userRepository, authorizationRepository);
  }
}

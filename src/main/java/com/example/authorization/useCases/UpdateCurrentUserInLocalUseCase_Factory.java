/*
 * Produces UpdateCurrentUserInLocalUseCase objects backed by UserRepository rather than
 * AuthorizationRepository. On every call, get() fetches the repository from the held provider and
 * builds a fresh use case around it.
 */
package com.example.authorization.useCases;

import com.example.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCurrentUserInLocalUseCase_Factory implements Factory<UpdateCurrentUserInLocalUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateCurrentUserInLocalUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateCurrentUserInLocalUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateCurrentUserInLocalUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateCurrentUserInLocalUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a ready repository; this is the same path that get()
   * delegates to.
   */
  public static UpdateCurrentUserInLocalUseCase newInstance(UserRepository userRepository) {
    return new UpdateCurrentUserInLocalUseCase(userRepository);
  }
}

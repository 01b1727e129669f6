/*
 * Turns a UserRepository provider into CurrentUserUseCase objects for Dagger. The repository is
 * fetched only when get runs, then passed to newInstance, the single place the constructor is
 * called; create builds a factory around an existing provider.
 */
package com.example.main.useCases;

import com.example.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentUserUseCase_Factory implements Factory<CurrentUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CurrentUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CurrentUserUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static CurrentUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CurrentUserUseCase_Factory(userRepositoryProvider);
  }

  public static CurrentUserUseCase newInstance(UserRepository userRepository) {
    return new CurrentUserUseCase(userRepository);
  }
}

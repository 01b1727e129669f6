/*
 * Builds LogOutUseCase objects from a UserRepository provider and a TokenRepository provider. Both
 * are stored at construction and resolved together on each get().
 */
package com.example.common.usecases;

import com.example.data.token.TokenRepository;
import com.example.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUseCase_Factory implements Factory<LogOutUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public LogOutUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public LogOutUseCase get() {
    // Left-to-right evaluation means the user repository is obtained first, then the token
    // repository, and then a new use case is constructed with both.
    return newInstance(userRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static LogOutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new LogOutUseCase_Factory(userRepositoryProvider, tokenRepositoryProvider);
  }

  /**
   * Parameter order mirrors the LogOutUseCase constructor.
   */
  public static LogOutUseCase newInstance(UserRepository userRepository,
      TokenRepository tokenRepository) {
    return new LogOutUseCase(userRepository, tokenRepository);
  }
}

/*
 * Produces UpdateAuthorizationTokenUseCase objects for Dagger from a stored TokenRepository
 * provider, resolving it once per get() and passing the result to newInstance.
 */
package com.example.common.usecases;

import com.example.data.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAuthorizationTokenUseCase_Factory implements Factory<UpdateAuthorizationTokenUseCase> {
  /**
   * Final and assigned once, so every get() goes through this same provider.
   */
  private final Provider<TokenRepository> tokenRepositoryProvider;

  public UpdateAuthorizationTokenUseCase_Factory(
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public UpdateAuthorizationTokenUseCase get() {
    return newInstance(tokenRepositoryProvider.get());
  }

  public static UpdateAuthorizationTokenUseCase_Factory create(
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new UpdateAuthorizationTokenUseCase_Factory(tokenRepositoryProvider);
  }

  /**
   * Also usable without the factory: passing a repository directly builds the use case with no
   * provider involved.
   */
  public static UpdateAuthorizationTokenUseCase newInstance(TokenRepository tokenRepository) {
    return new UpdateAuthorizationTokenUseCase(tokenRepository);
  }
}

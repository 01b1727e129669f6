/*
 * Wraps a SubscriptionsRepository provider and creates SubscriptionsUseCase objects from it. get
 * pulls the repository at call time and forwards it to newInstance, the one place the constructor
 * runs, while create lets a caller build the factory from a provider without naming the
 * constructor.
 */
package com.example.main.useCases;

import com.example.data.subscriptions.SubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsUseCase_Factory implements Factory<SubscriptionsUseCase> {
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public SubscriptionsUseCase_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  @Override
  public SubscriptionsUseCase get() {
    return newInstance(subscriptionsRepositoryProvider.get());
  }

  public static SubscriptionsUseCase_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    return new SubscriptionsUseCase_Factory(subscriptionsRepositoryProvider);
  }

  public static SubscriptionsUseCase newInstance(
      SubscriptionsRepository subscriptionsRepository) {
    return new SubscriptionsUseCase(subscriptionsRepository);
  }
}

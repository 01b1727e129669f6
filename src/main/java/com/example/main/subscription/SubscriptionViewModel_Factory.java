/*
 * Builds SubscriptionViewModel instances for Dagger from three providers: subscriptions, current
 * user and app language. get() asks each provider for a value and passes the results to
 * newInstance, which calls the constructor. The static create() method wires the providers into a
 * new factory.
 */
package com.example.main.subscription;

import com.example.common.usecases.GetAppLanguageUseCase;
import com.example.main.useCases.CurrentUserUseCase;
import com.example.main.useCases.SubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider;

  private final Provider<CurrentUserUseCase> currentUserUseCaseProvider;

  private final Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider;

  public SubscriptionViewModel_Factory(
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider) {
    this.subscriptionsUseCaseProvider = subscriptionsUseCaseProvider;
    this.currentUserUseCaseProvider = currentUserUseCaseProvider;
    this.getAppLanguageUseCaseProvider = getAppLanguageUseCaseProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // All three providers are queried on every call, in constructor order. Whether the values are
    // fresh or shared comes from each provider's scoping.
    return newInstance(subscriptionsUseCaseProvider.get(), currentUserUseCaseProvider.get(), getAppLanguageUseCaseProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      Provider<GetAppLanguageUseCase> getAppLanguageUseCaseProvider) {
    return new SubscriptionViewModel_Factory(subscriptionsUseCaseProvider, currentUserUseCaseProvider, getAppLanguageUseCaseProvider);
  }

  /**
   * Calls the constructor directly with ready use cases. The parameter order must match
   * SubscriptionViewModel.
   */
  public static SubscriptionViewModel newInstance(SubscriptionsUseCase subscriptionsUseCase,
      CurrentUserUseCase currentUserUseCase, GetAppLanguageUseCase getAppLanguageUseCase) {
    return new SubscriptionViewModel(subscriptionsUseCase, currentUserUseCase, getAppLanguageUseCase);
  }
}

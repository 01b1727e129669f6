/*
 * Declares the method through which a SubscriptionFragment receives its injected dependencies.
 */
package com.example.main.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscription_fragment);
}

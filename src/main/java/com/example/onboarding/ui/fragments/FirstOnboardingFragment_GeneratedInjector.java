/*
 * Declares the injection hook for FirstOnboardingFragment; FragmentC implements it.
 */
package com.example.onboarding.ui.fragments;

public interface FirstOnboardingFragment_GeneratedInjector {
  void injectFirstOnboardingFragment(FirstOnboardingFragment firstOnboardingFragment);
}

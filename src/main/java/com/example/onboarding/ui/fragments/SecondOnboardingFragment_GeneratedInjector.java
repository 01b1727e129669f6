/*
 * Declares the injection hook for SecondOnboardingFragment; FragmentC implements it.
 */
package com.example.onboarding.ui.fragments;

public interface SecondOnboardingFragment_GeneratedInjector {
  void injectSecondOnboardingFragment(SecondOnboardingFragment secondOnboardingFragment);
}

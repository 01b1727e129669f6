/*
 * Declares the injection hook for ThirdOnboardingFragment; FragmentC implements it.
 */
package com.example.onboarding.ui.fragments;

public interface ThirdOnboardingFragment_GeneratedInjector {
  void injectThirdOnboardingFragment(ThirdOnboardingFragment thirdOnboardingFragment);
}

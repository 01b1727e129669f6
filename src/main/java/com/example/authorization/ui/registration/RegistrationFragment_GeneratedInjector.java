/*
 * Declares the single method Hilt's component uses to inject a RegistrationFragment.
 */
package com.example.authorization.ui.registration;

public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}

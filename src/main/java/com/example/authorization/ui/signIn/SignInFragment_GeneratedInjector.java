/*
 * Declares the single method Hilt's component uses to inject a SignInFragment.
 */
package com.example.authorization.ui.signIn;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}

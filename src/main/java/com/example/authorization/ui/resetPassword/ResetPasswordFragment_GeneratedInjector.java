/*
 * Declares the single method Hilt's component uses to inject a ResetPasswordFragment.
 */
package com.example.authorization.ui.resetPassword;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}

/*
 * Carries a single flag telling whether a sign-in attempt succeeded.
 */
package com.example.domain

data class SignInResult(
    val isSignInSuccessful: Boolean
)

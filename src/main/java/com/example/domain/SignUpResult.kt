/*
 * Reports whether sign-up succeeded, plus a nullable error string.
 */
package com.example.domain

data class SignUpResult(
    val isSignUpSuccessful: Boolean,
    val error: String?,
)

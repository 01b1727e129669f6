/*
 * Immutable pair holding an email and a signature for a password reset.
 */
package com.example.domain

data class ResetPasswordData(val email: String, val signature: String)

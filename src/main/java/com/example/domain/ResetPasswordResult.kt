package com.example.domain

/**
 * Pairs a success flag with a message string.
 */
data class ResetPasswordResult(val isSignInSuccessful: Boolean, val message: String)

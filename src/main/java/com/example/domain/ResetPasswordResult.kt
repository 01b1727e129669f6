/*
 * Carries the outcome of a password reset, with a success flag and a message.
 */
package com.example.domain

data class ResetPasswordResult(val isSuccessful: Boolean, val message: String)

/*
 * Pairs a success flag with a user id that may be null.
 */
package com.example.domain

data class GetUserIdResult(val isSuccessful: Boolean, val userId: String?)

/*
 * Carries a single flag telling whether a token update succeeded.
 */
package com.example.domain

data class UpdateTokenResult(
    val isUpdateTokenSuccess: Boolean
)

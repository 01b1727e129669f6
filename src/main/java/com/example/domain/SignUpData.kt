/*
 * Bundles the sign-up form fields with the chosen language and a precomputed signature.
 */
package com.example.domain

data class SignUpData(
    val name: String,
    val email: String,
    val password: String,
    val language: AppLanguage,
    val signature: String,
)

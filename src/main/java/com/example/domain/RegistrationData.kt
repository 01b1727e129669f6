/*
 * Immutable holder of every field a registration call needs, including a signature.
 */
package com.example.domain

data class RegistrationData(
    val name: String,
    val email: String,
    val password: String,
    val language: String,
    val signature: String
)

/*
 * Tells whether the entire string, not just part of it, matches EMAIL_REGEX.
 */
package com.example.domain

object EmailValidator {
    private val EMAIL_REGEX = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

    fun isEmailValid(email: String) = EMAIL_REGEX.matches(email)
}

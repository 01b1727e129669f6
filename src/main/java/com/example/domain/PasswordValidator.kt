/*
 * Accepts a password only when it has at least six characters.
 */
package com.example.domain

object PasswordValidator {

    fun isPasswordValid(password: String) = password.length >= 6
}

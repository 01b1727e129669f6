/*
 * Request body for sign-up, built from the domain sign-up data by fromDomain.
 */
package com.example.data.authorization.dto

import com.example.domain.SignUpData

data class SignUpDto(
    val name: String,
    val email: String,
    val password: String,
    val language: String,
    val signature: String,
) {
    companion object {
        /**
         * Every field copies across unchanged except language, which is reduced to its code
         * string.
         */
        fun fromDomain(data: SignUpData) = SignUpDto(
            name = data.name,
            email = data.email,
            password = data.password,
            language = data.language.code,
            signature = data.signature,
        )
    }
}

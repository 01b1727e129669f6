/*
 * Holds the sign-in outcome and maps it to SignInResult.
 */
package com.example.data.authorization.response

import com.example.domain.SignInResult

data class SignInResponse (
    val isSignSuccessful: Boolean
) {
    fun toDomain() = SignInResult(
        isSignSuccessful
    )
}

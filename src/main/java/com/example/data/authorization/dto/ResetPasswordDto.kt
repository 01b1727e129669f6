/*
 * Request body for a password reset, holding the email and signature that fromDomain copies
 * unchanged from the domain data.
 */
package com.example.data.authorization.dto

import com.example.domain.ResetPasswordData

data class ResetPasswordDto(
    val email: String,
    val signature: String,
) {
    companion object {
        fun fromDomain(data: ResetPasswordData): ResetPasswordDto {
            return ResetPasswordDto(
                email = data.email,
                signature = data.signature,
            )
        }
    }
}

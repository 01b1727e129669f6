package com.example.data.authorization

import com.example.data.authorization.dto.ResetPasswordDto
import com.example.data.authorization.dto.SignUpDto
import com.example.data.authorization.network.AuthorizationService
import com.example.data.authorization.response.GetPasswordResponse
import com.example.data.authorization.response.ResetPasswordResponse
import com.example.data.authorization.response.toDomain
import com.example.domain.GetUserIdResult
import com.example.domain.ResetPasswordData
import com.example.domain.ResetPasswordResult
import com.example.domain.SignInResult
import com.example.domain.SignUpData
import com.example.domain.SignUpResult

import javax.inject.Inject

class AuthorizationRepository @Inject constructor(
    private val authorizationService: AuthorizationService,
) {
    suspend fun signIn(): SignInResult {
        return authorizationService.signIn().toDomain()
    }

    suspend fun getUserId(): GetUserIdResult {
        return authorizationService.getUserId().toDomain()
    }

    suspend fun signUp(data: SignUpData): SignUpResult {
        val authRequest = SignUpDto.fromDomain(data)
        return authorizationService.signUp(authRequest).toDomain()
    }

    /**
     * No mapping here, so callers receive the network response type directly instead of a domain
     * result.
     */
    suspend fun getPasswordPPTP(): GetPasswordResponse {
        return authorizationService.getPasswordPPTP()
    }

    suspend fun resetPassword(data: ResetPasswordData): ResetPasswordResult {
        val authRequest = ResetPasswordDto.fromDomain(data)
        val response: ResetPasswordResponse? = authorizationService.resetPassword(authRequest)
        // A null response counts as failure, because isSuccessful falls back to false and the
        // message falls back to empty, giving ResetPasswordResult(false, "").
        return ResetPasswordResult(response?.isSuccessful ?: false, response?.message.orEmpty())
    }
}

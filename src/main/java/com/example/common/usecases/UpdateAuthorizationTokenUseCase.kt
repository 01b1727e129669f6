/*
 * Passes the email and password to TokenRepository.setAuthorizationToken on Dispatchers.IO and
 * returns its UpdateTokenResult inside Result.Success. An Exception thrown there comes back as
 * Result.Error instead.
 */
package com.example.common.usecases

import com.example.data.token.TokenRepository
import com.example.domain.AuthorizationTokenData
import com.example.domain.UpdateTokenResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdateAuthorizationTokenUseCase @Inject constructor(
    private val tokenRepository: TokenRepository
) : UseCase<AuthorizationTokenData, UpdateTokenResult>(Dispatchers.IO) {

    override suspend fun execute(parameters: AuthorizationTokenData): UpdateTokenResult =
        tokenRepository.setAuthorizationToken(parameters)
}

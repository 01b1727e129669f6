/*
 * Resets a password by passing the caller's ResetPasswordData unchanged to
 * AuthorizationRepository.resetPassword and returning its ResetPasswordResult as is.
 * Dispatchers.IO is handed to the UseCase base class constructor.
 */
package com.example.authorization.useCases

import com.example.common.usecases.UseCase
import com.example.data.authorization.AuthorizationRepository
import com.example.domain.ResetPasswordData
import com.example.domain.ResetPasswordResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ResetPasswordUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository
): UseCase<ResetPasswordData, ResetPasswordResult>(Dispatchers.IO) {

    override suspend fun execute(parameters: ResetPasswordData): ResetPasswordResult {
        return authorizationRepository.resetPassword(parameters)
    }
}

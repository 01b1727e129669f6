/*
 * Registers a user by forwarding SignUpData unchanged to AuthorizationRepository.signUp and
 * returning the repository's SignUpResult. The use case adds no checks of its own and hands
 * Dispatchers.IO to its UseCase base.
 */
package com.example.authorization.useCases

import com.example.common.usecases.UseCase
import com.example.data.authorization.AuthorizationRepository
import com.example.domain.SignUpData
import com.example.domain.SignUpResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SignUpUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
): UseCase<SignUpData, SignUpResult>(Dispatchers.IO) {

    override suspend fun execute(parameters: SignUpData): SignUpResult {
        return authorizationRepository.signUp(parameters)
    }
}

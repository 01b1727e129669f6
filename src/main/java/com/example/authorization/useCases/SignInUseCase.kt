/*
 * Signs in by calling AuthorizationRepository.signIn with no input, because the Unit parameter is
 * ignored, and returns its SignInResult. Dispatchers.IO goes to the UseCase base class.
 */
package com.example.authorization.useCases

import com.example.common.usecases.UseCase
import com.example.data.authorization.AuthorizationRepository
import com.example.domain.SignInResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SignInUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
) : UseCase<Unit, SignInResult>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): SignInResult {
        return authorizationRepository.signIn()
    }
}

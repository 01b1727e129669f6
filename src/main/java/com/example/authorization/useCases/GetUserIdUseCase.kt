/*
 * Fetches the current user's id by passing the call straight to AuthorizationRepository.getUserId.
 * The Unit parameter carries nothing, and Dispatchers.IO is handed to the UseCase base class.
 */
package com.example.authorization.useCases

import com.example.common.usecases.UseCase
import com.example.data.authorization.AuthorizationRepository
import com.example.domain.GetUserIdResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetUserIdUseCase @Inject constructor(
    private val authRepository: AuthorizationRepository
) : UseCase<Unit, GetUserIdResult>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): GetUserIdResult {
        return authRepository.getUserId()
    }
}

/*
 * Logs out by clearing the stored authorization token first and only then clearing the user. If
 * the token update reports failure, it throws and the user data is left untouched.
 */
package com.example.common.usecases

import com.example.data.token.TokenRepository
import com.example.data.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class LogOutUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val tokenRepository: TokenRepository
) :  UseCase<Unit, Unit>(Dispatchers.IO){

    override suspend fun execute(parameters: Unit) {
        val result = tokenRepository.setAuthorizationToken(null)
        if (!result.isUpdateTokenSuccess) {
            throw Exception("Failed to log out")
        }
        userRepository.clearUser()
    }
}

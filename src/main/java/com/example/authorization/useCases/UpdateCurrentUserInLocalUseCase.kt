/*
 * Stores the given User as the current user through UserRepository.setCurrentUserInLocal and
 * returns Unit. Dispatchers.IO is passed to the UseCase base class.
 */
package com.example.authorization.useCases

import com.example.common.usecases.UseCase
import com.example.data.user.UserRepository
import com.example.domain.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdateCurrentUserInLocalUseCase @Inject constructor(
    private val userRepository: UserRepository
): UseCase<User, Unit>(Dispatchers.IO) {

    override suspend fun execute(parameters: User) {
        userRepository.setCurrentUserInLocal(parameters)
    }
}

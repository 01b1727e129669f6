/*
 * Passes current-user access straight to the user repository: a flow or a single suspended read of
 * the user, and a local write of a replacement.
 */
package com.example.main.useCases

import com.example.data.user.UserRepository
import com.example.domain.User
import javax.inject.Inject

class CurrentUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {


    suspend fun getCurrentUserFlow() = userRepository.getCurrentUserFlow()

    suspend fun getCurrentUser() = userRepository.getCurrentUser()

    suspend fun updateCurrentUser(user: User) {
        userRepository.setCurrentUserInLocal(user)
    }


}

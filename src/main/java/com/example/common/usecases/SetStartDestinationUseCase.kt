/*
 * Stores the chosen start destination through NavigationRepository. The UseCase base runs execute
 * on Dispatchers.IO, and an Exception thrown there returns as Result.Error instead of reaching the
 * caller.
 */
package com.example.common.usecases

import com.example.data.navigation.NavigationRepository
import com.example.domain.StartDestination
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SetStartDestinationUseCase @Inject constructor(
    private val navigationRepository: NavigationRepository
) : UseCase<StartDestination, Unit>(Dispatchers.IO) {

    override suspend fun execute(parameters: StartDestination) {
        navigationRepository.setStartDestination(parameters)
    }
}

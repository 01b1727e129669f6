/*
 * Exposes the navigation repository's start-destination flow as a parameterless use case, handing
 * Dispatchers.IO to the UseCase base as its dispatcher.
 */
package com.dallevik.android.useCases

import com.example.common.usecases.UseCase
import com.example.data.navigation.NavigationRepository
import com.example.domain.StartDestination
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetStartDestinationUseCase @Inject constructor(
    private val navigationRepository: NavigationRepository
) : UseCase<Unit, Flow<StartDestination>>(
    appDispatcher = Dispatchers.IO
) {

    /**
     * Ignores the Unit parameter and returns the repository's flow unchanged, with no mapping or
     * filtering.
     */
    override suspend fun execute(
        parameters: Unit
    ): Flow<StartDestination> =
        navigationRepository.getStartDestination()
}

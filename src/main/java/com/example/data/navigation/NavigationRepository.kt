package com.example.data.navigation

import com.example.domain.StartDestination
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NavigationRepository @Inject constructor(
    private val navigationLocalDataSource: NavigationLocalDataSource
) {
    suspend fun setStartDestination(startDestination: StartDestination) =
        navigationLocalDataSource.setStartDestination(StartDestinationData.fromDomain(startDestination))

    /**
     * The conversion runs on every emission, so callers keep seeing later changes.
     */
    fun getStartDestination(): Flow<StartDestination> =
        navigationLocalDataSource.getStartDestination().map { it.toDomain() }
}

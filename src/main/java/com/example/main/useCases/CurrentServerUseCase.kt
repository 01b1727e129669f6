/*
 * Exposes the repository's current server as a Flow of nullable Server, and writes a new selection
 * through the repository.
 */
package com.example.main.useCases

import com.example.data.server.ServerRepository
import com.example.domain.Server
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class CurrentServerUseCase @Inject constructor(
    private val serverRepository: ServerRepository
) {
    fun getCurrentServerFlow(): Flow<Server?> = serverRepository.currentServer

    suspend fun setCurrentServer(server: Server){
        // The repository write runs on Dispatchers.IO, and the caller stays suspended until it
        // completes.
        withContext(Dispatchers.IO){
            serverRepository.setCurrentServer(server)
        }
    }
}

/*
 * Reads the server list from the repository, either as a flow sorted by country name or as a
 * single unsorted snapshot.
 */
package com.example.main.useCases

import com.example.data.server.ServerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetServersUseCase @Inject constructor(
    private val serverRepository: ServerRepository
) {
    suspend fun getServersFlow() = serverRepository.servers.map { servers ->
        servers?.sortedBy { it.countryName } }


    suspend fun getServers() = serverRepository.servers.first()
}

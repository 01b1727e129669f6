/*
 * Turns the server lists from ServerService into ServerEntity objects for local use, and keeps
 * null when the service yields no list.
 */
package com.example.data.server.remote

import com.example.data.server.local.ServerEntity
import com.example.data.server.network.ServerService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServerRemoteDataSource @Inject constructor(
    private val serverService: ServerService
) {
    /**
     * The service call blocks whichever thread runs this coroutine, because no dispatcher switch
     * happens here.
     */
    suspend fun getServers(): List<ServerEntity>? {
        return  serverService.getServers()?.map {
            it.toServerEntity()
        }
    }

    suspend fun getServersUnauthorized(): List<ServerEntity>? {
        return  serverService.getServersUnauthorized()?.map {
            it.toServerEntity()
        }
    }
}

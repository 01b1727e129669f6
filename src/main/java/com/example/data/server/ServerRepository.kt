/*
 * Refreshes the local server list from the remote source and exposes the stored list and current
 * selection as flows of domain objects. Readers observe only the local side, so remote updates
 * reach them through these flows.
 */
package com.example.data.server

import com.example.data.server.local.ServerEntity
import com.example.data.server.local.ServerLocalDataSource
import com.example.data.server.remote.ServerRemoteDataSource
import com.example.domain.Server
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class ServerRepository @Inject constructor(
    private val serverRemoteDataSource: ServerRemoteDataSource,
    private val serverLocalDataSource: ServerLocalDataSource,
) {
    /**
     * A null remote result leaves the local list unchanged.
     */
    suspend fun updateServersFromRemote(userAuthorized: Boolean) {
        val servers = if (userAuthorized) {
            serverRemoteDataSource.getServers()
        } else {
            serverRemoteDataSource.getServersUnauthorized()
        }
        if (servers != null) {
            serverLocalDataSource.addServers(servers)
        }
    }

    /**
     * Created once at construction, so all collectors of this singleton share these flows.
     */
    val servers = getServersFromLocal()
    val currentServer = getSelectedServer()

    /**
     * A null server is passed on to the local source as a null entity.
     */
    suspend fun setCurrentServer(server: Server?) {
        serverLocalDataSource.setCurrentServer(
            server?.let { ServerEntity.fromDomain(it) }
        )
    }

    private fun getServersFromLocal(): Flow<List<Server>?> {
        return serverLocalDataSource.getServers()
            .map { servers ->
                servers?.map { it.toDomain() }
            }
    }

    private fun getSelectedServer(): Flow<Server?> {
        return serverLocalDataSource.getCurrentServer()
            .map { it?.toDomain() }
    }
}

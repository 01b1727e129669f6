/*
 * Passes server reads, bulk replacement and selection through to ServerDao.
 */
package com.example.data.server.local

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServerLocalDataSource @Inject constructor(private val serverDao: ServerDao) {

    fun getServers() = serverDao.getServersFlow()

    fun getCurrentServer() = serverDao.getSelectedServer()

    suspend fun addServers(servers: List<ServerEntity>) = serverDao.addServers(servers)

    suspend fun setCurrentServer(server: ServerEntity?) {
        server?.let {
            it.isSelected = true
        }
        // Unflag the old selection, then REPLACE-insert the flagged server, leaving at most one
        // selected row; a null server only clears the selection.
        serverDao.clearSelectedServer()
        server?.let {
            serverDao.insert(it)
        }
    }
}

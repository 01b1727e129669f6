/*
 * Room DAO for server_table. The two reads return Flows that re-emit when the table changes, and
 * inserts replace any row with the same id. addServers swaps out the whole table's contents.
 */
package com.example.data.server.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

// Specifies methods for accessing the servers and their IPs
@Dao
interface ServerDao {
    @Query("SELECT * FROM server_table")
    fun getServersFlow(): Flow<List<ServerEntity>>

    @Query("UPDATE server_table set isSelected = 0 where isSelected = 1")
    fun clearSelectedServer()

    @Query("SELECT * FROM server_table where isSelected = 1")
    fun getSelectedServer(): Flow<ServerEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(server: ServerEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(servers: List<ServerEntity>)

    @Transaction
    suspend fun addServers(servers: List<ServerEntity>) {
        // Clear and insert run in one transaction, so servers missing from the new list are
        // dropped and observers never see the table empty midway.
        clear()
        insert(servers);
    }


    @Query("DELETE FROM server_table")
    suspend fun clear()
}

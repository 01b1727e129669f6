/*
 * Room access to a table treated as holding one current user: both reads take a single row, and
 * inserts replace any row with the same primary key.
 */
package com.example.data.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * The Flow re-emits whenever the userEntity table changes.
     */
    @Query("SELECT * FROM userEntity LIMIT 1")
    fun getCurrentUserFlow(): Flow<UserEntity?>

    @Query("SELECT * FROM userEntity LIMIT 1")
    suspend fun getCurrentUser(): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity)

    @Query("DELETE FROM userEntity")
    suspend fun clear()
}

/*
 * Exposes the locally stored current user as domain objects, either once or as a Flow that tracks
 * table changes. It saves and wipes the user through UserDao.
 */
package com.example.data.user

import com.example.domain.User
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class UserRepository @Inject constructor(private val userLocalDataSource: UserDao) {

    suspend fun getCurrentUser(): User? = userLocalDataSource.getCurrentUser()?.toDomain()

    fun getCurrentUserFlow(): Flow<User?> = userLocalDataSource.getCurrentUserFlow()
        .map { it?.toDomain() }

    /**
     * A different localId adds a second row instead of replacing the old one.
     */
    suspend fun setCurrentUserInLocal(user: User) = userLocalDataSource.insertUser(UserEntity.fromDomain(user))
    suspend fun clearUser() {
        userLocalDataSource.clear()
    }

}

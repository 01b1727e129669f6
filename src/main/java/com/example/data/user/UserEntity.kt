/*
 * Maps a user one-to-one between the domain User and its Room row. The subscription field needs a
 * type converter, which SubscriptionConverter supplies.
 */
package com.example.data.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.domain.User
import com.example.domain.UserSubscription

@Entity("userEntity")
data class UserEntity(
    @PrimaryKey
    val localId: String,
    val remoteId: String? = null,
    val subscription: UserSubscription?,
    var email: String
) {
    fun toDomain(): User {
        return User(localId, remoteId, subscription, email)
    }

    companion object {
        /**
         * Because localId is the primary key, inserting this with REPLACE overwrites any stored
         * row with the same localId.
         */
        fun fromDomain(user: User): UserEntity {
            return UserEntity(
                localId = user.localId,
                remoteId = user.remoteId,
                subscription = user.subscription,
                email = user.email
            )
        }
    }
}

/*
 * Holds a user's fixed localId plus a changeable email and a remoteId and subscription that may be
 * null.
 */
package com.example.domain

data class User(
        val localId: String,
        var remoteId: String?,
        var subscription: UserSubscription?,
        var email: String
)

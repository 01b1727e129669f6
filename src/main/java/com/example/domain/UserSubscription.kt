/*
 * Holds a subscription's optional plan name and its end date, kept as plain text.
 */
package com.example.domain

class UserSubscription(
        val planName: String?,
        val dateEnd: String
)

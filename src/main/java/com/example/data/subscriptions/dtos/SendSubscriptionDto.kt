/*
 * Carries the purchase details sent with a subscription report. As a plain class, it compares by
 * identity rather than by field values.
 */
package com.example.data.subscriptions.dtos

class SendSubscriptionDto(
    val purchaseToken: String,
    val subscriptionId: String,
    val expireData: String,
    val planId: String,
    val userId: String,
    val signature: String
) {
    override fun toString(): String {
        return "SendSubscriptionDto(purchaseToken='$purchaseToken', subscriptionId='$subscriptionId', expireData='$expireData', planId='$planId', userId='$userId', signature='$signature')"
    }
}

/*
 * Gives callers one entry point for subscription data. The token and end date go to the local
 * store, while plan, subscription and purchase-report requests go to the server. The network calls
 * use execute(), so they run on the calling thread, and any exception they throw reaches the
 * caller uncaught.
 */
package com.example.data.subscriptions

import com.example.data.server.network.ServerService
import com.example.data.subscriptions.dtos.SendSubscriptionDto
import com.example.data.subscriptions.response.PlansResponse
import com.example.data.subscriptions.response.UserSubscriptionResponse
import com.example.domain.UpdateTokenResult
import javax.inject.Inject
import okhttp3.ResponseBody

class SubscriptionsRepository @Inject constructor(
    private val dataSource: SubscriptionsLocalDataSource,
    private val serverService: ServerService
) {

    fun getPurchaseToken() = dataSource.getPurchaseToken()

    fun setPurchaseToken(purchaseToken: String): UpdateTokenResult = dataSource.setPurchaseToken(purchaseToken)

    fun getSubscriptionEndDate() = dataSource.getSubscriptionEndDate()

    fun setSubscriptionEndDate(endDate: Long) = dataSource.setSubscriptionEndDate(endDate)

    fun sendSubscription(dto: SendSubscriptionDto): String {
        val body: ResponseBody? = serverService.sendSubscription(dto).execute().body()
        // A missing body yields an empty string rather than null.
        return body?.string() ?: ""
    }

    fun getUserSubscription(): UserSubscriptionResponse? {
        // Null when the response has no body.
        return serverService.getUserSubscriptions().execute().body()
    }

    fun getPlans(): PlansResponse? {
        return serverService.getPlans().execute().body()
    }
}

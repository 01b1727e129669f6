/*
 * Wraps ServerApi as one shared injectable instance. The server-list methods run their calls
 * synchronously and unwrap the data list, while the other methods return the raw Call and leave
 * execution to the caller.
 */
package com.example.data.server.network

import com.example.data.server.response.ServerResponse
import com.example.data.subscriptions.dtos.SendSubscriptionDto
import com.example.data.subscriptions.response.PlansResponse
import com.example.data.subscriptions.response.UserSubscriptionResponse
import okhttp3.ResponseBody
import retrofit2.Call
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServerService @Inject constructor(
    private val serverApi: ServerApi
) {
    fun getServers(): List<ServerResponse>? {
        // execute blocks this thread and throws on I/O failure; an unsuccessful response has no
        // body, so null comes back then as well as when data is absent.
        return serverApi.getServers().execute().run {
            body()?.data
        }
    }

    fun getServersUnauthorized(): List<ServerResponse>? {
        return serverApi.getServersUnauthorized().execute().run {
            body()?.data
        }
    }

    /**
     * The DTO's signature goes out as the sign field, and nothing is sent until the returned Call
     * runs.
     */
    fun sendSubscription(dto: SendSubscriptionDto): Call<ResponseBody> {
        return serverApi.sendSubscription(
            purchaseToken = dto.purchaseToken,
            subscriptionId = dto.subscriptionId,
            expireData = dto.expireData,
            planId = dto.planId,
            userId = dto.userId,
            sign = dto.signature
        )
    }

    fun getUserSubscriptions(): Call<UserSubscriptionResponse> {
        return serverApi.getUserSubscription()
    }

    fun getPlans(): Call<PlansResponse> {
        return serverApi.getPlans()
    }
}

/*
 * Declares the Retrofit endpoints for the server list, subscription reporting, user orders and
 * plans, each returning an unexecuted Call that the caller runs. Two POST endpoints send a
 * form-encoded token field, and Retrofit resolves every relative path against the base URL given
 * when the interface is built.
 */
package com.example.data.server.network

import com.example.data.server.response.GetServersResponse
import com.example.data.subscriptions.response.PlansResponse
import com.example.data.subscriptions.response.UserSubscriptionResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ServerApi {

    @GET("servers.php")
    fun getServers(): Call<GetServersResponse>

    /**
     * When the caller omits token, this default value is sent as the form field.
     */
    @FormUrlEncoded
    @POST("serversWIthKey.php")
    fun getServersUnauthorized(
        @Field("token") token: String = "YOUR_API_TOKEN"
    ): Call<GetServersResponse>

    @FormUrlEncoded
    @POST("notificationandroid.php")
    fun sendSubscription(
        @Field("purchaseToken") purchaseToken: String,
        @Field("subscriptionId") subscriptionId: String,
        @Field("expireDate") expireData: String,
        @Field("plan_id") planId: String,
        @Field("user_id") userId: String,
        @Field("sign") sign: String
    ): Call<ResponseBody>

    @GET("orders.php")
    fun getUserSubscription(): Call<UserSubscriptionResponse>

    @FormUrlEncoded
    @POST("plans.php")
    fun getPlans(
        @Field("token") token: String = "YOUR_API_TOKEN"
    ): Call<PlansResponse>
}

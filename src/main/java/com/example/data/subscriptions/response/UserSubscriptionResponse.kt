package com.example.data.subscriptions.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Subscriptions are read from the JSON key "data".
 */
data class UserSubscriptionResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("data")
    val data: List<SubscriptionResponse>
)

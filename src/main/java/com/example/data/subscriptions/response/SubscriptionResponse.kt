/*
 * Maps one subscription record from JSON whose keys differ from the property names; for example,
 * planName fills userPlan, and the record converts to the domain model.
 */
package com.example.data.subscriptions.response

import com.example.domain.UserSubscription
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @Expose
    @SerializedName("ID")
    val id: String,
    @Expose
    @SerializedName("userID")
    val userId: String,
    @Expose
    @SerializedName("userName")
    val userName: String,
    @Expose
    @SerializedName("planName")
    val userPlan: String,
    @Expose
    @SerializedName("userEmail")
    val userEmail: String,
    @Expose
    @SerializedName("dateStart")
    val dateStart: String,
    @Expose
    @SerializedName("dateEnd")
    val dateEnd: String
)

/**
 * Keeps only the plan name and end date, and dateEnd passes on as the raw string.
 */
fun SubscriptionResponse.toDomain() = UserSubscription(
    planName = userPlan,
    dateEnd = dateEnd
)

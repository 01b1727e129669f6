/*
 * Wraps the plans reply: the status text plus the plan list, which arrives under the JSON key
 * data.
 */
package com.example.data.subscriptions.response

import com.example.data.subscriptions.dtos.PlanDto
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlansResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("data")
    val plans: List<PlanDto>
)

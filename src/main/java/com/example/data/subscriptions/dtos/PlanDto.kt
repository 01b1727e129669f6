/*
 * Describes one subscription plan read from JSON, with each property taking its value from the
 * snake_case key named beside it.
 */
package com.example.data.subscriptions.dtos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlanDto(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("type")
    val type: String,
    @Expose
    @SerializedName("subscription_id")
    val subscriptionId: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("price")
    val price: String,
    @Expose
    @SerializedName("price_ru")
    val priceRu: String,
    @Expose
    @SerializedName("days")
    val days: String
) {
    /**
     * Every field, including price and days, is text, and only subscriptionId and name are printed
     * in quotes.
     */
    override fun toString(): String {
        return "PlanDto(id=$id, type=$type, subscriptionId='$subscriptionId', name='$name', price=$price, priceRu=$priceRu, days=$days)"
    }
}

/*
 * Lets Room store a UserSubscription column as JSON text, building a fresh lenient Gson on every
 * call.
 */
package com.example.data.user

import androidx.room.TypeConverter
import com.example.domain.UserSubscription
import com.google.gson.GsonBuilder

object SubscriptionConverter {
    @TypeConverter
    fun fromString(value: String?): UserSubscription? {
        val gson = GsonBuilder()
            .setLenient()
            .create()
        return gson.fromJson(value, UserSubscription::class.java)
    }

    @TypeConverter
    fun fromSubscription(subscription: UserSubscription?): String {
        val gson = GsonBuilder()
            .setLenient()
            .create()
        // A null subscription becomes the text "null", which fromString reads back as null.
        return gson.toJson(subscription)
    }
}

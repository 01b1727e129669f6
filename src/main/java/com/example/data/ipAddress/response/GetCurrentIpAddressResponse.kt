/*
 * Gson model mapping the JSON "data" field to a nullable ipAddress string.
 */
package com.example.data.ipAddress.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCurrentIpAddressResponse(
    @SerializedName("data")
    @Expose
    val ipAddress: String?,
)

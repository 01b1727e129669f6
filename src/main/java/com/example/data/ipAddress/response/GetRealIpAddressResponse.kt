/*
 * Gson response body holding the "ip" field, whose value may be null.
 */
package com.example.data.ipAddress.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetRealIpAddressResponse(
    @SerializedName("ip")
    @Expose
    val ip: String?,
)

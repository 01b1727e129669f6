/*
 * Gson envelope for server-list replies, holding a status string and a nullable list of servers
 * under the data key.
 */
package com.example.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetServersResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("data")
    val data: List<ServerResponse>?,
)

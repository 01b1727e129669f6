/*
 * Gson model of the password reset reply, which carries a status and a server message.
 */
package com.example.data.authorization.response

import com.example.domain.ResetPasswordResult
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("message")
    val message: String,
) {

    companion object {
        val STATUS_OK = "ok"
        val STATUS_ERROR = "error"
    }

    /**
     * As a getter, this is re-evaluated on each access and ignores case, so "OK" and "ok" both
     * give true.
     */
    val isSuccessful get() = status.equals(STATUS_OK, true)

    fun toDomain() = ResetPasswordResult(
        isSuccessful = isSuccessful,
        message = message
    )
}

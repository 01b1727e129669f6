/*
 * Gson model of the registration reply.
 */
package com.example.data.authorization.response

import com.example.domain.SignUpResult
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignUpResponse (
    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("message")
    val error: String?,

) {

    companion object {
        val STATUS_OK = "ok"
        val STATUS_ERROR = "error"
    }


    /**
     * Fixed at construction and case-sensitive, so a status of "OK" counts as failure.
     */
    val isSuccessful = status == STATUS_OK

    fun toDomain() = SignUpResult(
        isSignUpSuccessful = isSuccessful,
        error = error
    )
}

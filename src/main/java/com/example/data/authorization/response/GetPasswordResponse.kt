/*
 * Gson model of the PPTP password reply, which carries a status string and an optional password.
 */
package com.example.data.authorization.response

import com.example.domain.SignUpResult
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetPasswordResponse (
    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("pptp_pass")
    val passwordPptp: String?,
) {

    companion object {
        val STATUS_OK = "ok"
        val STATUS_ERROR = "error"
    }


    /**
     * Computed once at construction with a case-sensitive match, so "OK" gives false.
     */
    val isSuccessful = status == STATUS_OK

    /**
     * Reuses SignUpResult, and no error text is passed on.
     */
    fun toDomain() = SignUpResult(
        isSignUpSuccessful = isSuccessful,
        error = null
    )
}

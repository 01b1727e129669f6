/*
 * Declares the Retrofit endpoints for sign-in, user id lookup, registration, PPTP password
 * retrieval and password reset, each resolved against the Retrofit base URL. Every method returns
 * an unexecuted Call, which AuthorizationService runs synchronously and then reads for its status
 * or body.
 */
package com.example.data.authorization.network

import com.example.data.authorization.dto.UserIdDto
import com.example.data.authorization.response.GetPasswordResponse
import com.example.data.authorization.response.ResetPasswordResponse
import com.example.data.authorization.response.SignUpResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AuthorizationApi {

    /**
     * The "." path targets the base URL itself, and because the body type is Unit only the HTTP
     * status carries meaning.
     */
    @GET(".")
    fun signIn(
    ): Call<Unit>

    @GET("getuserid.php")
    fun getUserId(
    ): Call<UserIdDto>

    @Multipart
    @POST("reg.php")
    fun signUp(
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("pass") password: RequestBody,
        @Part("lang") language: RequestBody,
        @Part("sign") signature: RequestBody,
    ): Call<SignUpResponse>

    @GET("getpptp.php")
    fun getPasswordPPTP(
    ): Call<GetPasswordResponse>

    @Multipart
    @POST("lostPass.php")
    fun resetPassword(
        @Part("email") email: RequestBody,
        @Part("sign") signature: RequestBody,
    ): Call<ResetPasswordResponse>
}

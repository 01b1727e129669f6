package com.example.data.authorization.network

import com.example.data.authorization.dto.ResetPasswordDto
import com.example.data.authorization.dto.SignUpDto
import com.example.data.authorization.response.GetPasswordResponse
import com.example.data.authorization.response.GetUserIdResponse
import com.example.data.authorization.response.ResetPasswordResponse
import com.example.data.authorization.response.SignInResponse
import com.example.data.authorization.response.SignUpResponse
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AuthorizationService @Inject constructor(
    private val authorizationApi: AuthorizationApi
) {
    /**
     * This media type is parsed again for every form part it is applied to.
     */
    private val MEDIA_TYPE = "text/plain"

    /**
     * Success here means only a 2xx status, since the response body is never read.
     */
    suspend fun signIn() = SignInResponse(
        authorizationApi.signIn().execute().isSuccessful
    )

    suspend fun getUserId(): GetUserIdResponse {
        val response = authorizationApi.getUserId().execute()
        // For a non-2xx reply Retrofit leaves body() null, so userId is null and isSuccessful is
        // false.
        return GetUserIdResponse(
            isSuccessful = response.isSuccessful,
            userId = response.body()?.user_id
        )
    }

    suspend fun signUp(dto: SignUpDto) = try {
        val response = authorizationApi.signUp(
            dto.name.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull()),
            dto.email.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull()),
            dto.password.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull()),
            dto.language.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull()),
            dto.signature.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull()),
        ).execute()

        // If the body is missing, as with a 500 reply, status falls back to "error" and error
        // stays null.
        SignUpResponse(
            status = response.body()?.status ?: SignUpResponse.STATUS_ERROR,
            error = response.body()?.error
        )
    } catch (e: Exception) {
        // Network or parsing failures keep the exception message, which can itself be null.
        SignUpResponse(
            status = SignUpResponse.STATUS_ERROR,
            error = e.message
        )
    }


    /**
     * The reply is rebuilt through the constructor, and status defaults to "error" when no body
     * was parsed.
     */
    suspend fun getPasswordPPTP() = try {
        val response = authorizationApi.getPasswordPPTP().execute()
        GetPasswordResponse(
            status = response.body()?.status ?: SignUpResponse.STATUS_ERROR,
            passwordPptp = response.body()?.passwordPptp,
        )
    } catch (e: Exception) {
        GetPasswordResponse(
            status = GetPasswordResponse.STATUS_ERROR,
            passwordPptp = null,
        )
    }

    /**
     * The result is null when a call completes without a parsed body, such as on a non-2xx status;
     * only a thrown exception yields the error object below.
     */
    suspend fun resetPassword(dto: ResetPasswordDto): ResetPasswordResponse? {
        return try {
            authorizationApi.resetPassword(
                dto.email.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull()),
                dto.signature.toRequestBody(MEDIA_TYPE.toMediaTypeOrNull()),
            ).execute().body()
        } catch (e: Exception) {
            ResetPasswordResponse(
                status = ResetPasswordResponse.STATUS_ERROR,
                message = ""
            )
        }
    }
}

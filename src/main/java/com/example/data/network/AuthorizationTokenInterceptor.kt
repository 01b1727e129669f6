/*
 * Adds the stored authorization token as the Authorization header on each outgoing request, and
 * sends the request unchanged when the repository returns null.
 */
package com.example.data.network

import com.example.data.token.TokenRepository
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationTokenInterceptor @Inject constructor(
    private val tokenRepository: TokenRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every call, so a changed token applies from the next request.
        val authorizationToken = tokenRepository.getAuthorizationToken()
        val originalRequest = chain.request()

        val newRequest = if (authorizationToken != null) {
            originalRequest.newBuilder()
                .header("Authorization", authorizationToken)
                .build()
        } else {
            originalRequest
        }

        return chain.proceed(newRequest)
    }
}

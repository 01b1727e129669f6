/*
 * Passes token reads and writes straight through to TokenLocalDataSource with no caching, so null
 * handling and commit results are exactly that data source's.
 */
package com.example.data.token

import com.example.domain.AuthorizationTokenData
import com.example.domain.UpdateTokenResult
import javax.inject.Inject

class TokenRepository @Inject constructor(private val tokenLocalDataSource: TokenLocalDataSource) {
    fun getAuthorizationToken(): String? = tokenLocalDataSource.getAuthorizationToken()
    fun setAuthorizationToken(data: AuthorizationTokenData?): UpdateTokenResult = tokenLocalDataSource.setAuthorizationToken(data)
}

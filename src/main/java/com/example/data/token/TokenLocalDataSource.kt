/*
 * Keeps one authorization header value in SharedPreferences under a single key, and returns null
 * when nothing is stored. Writes are committed synchronously, and the commit's success flag
 * becomes the result.
 */
package com.example.data.token

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.example.domain.AuthorizationTokenData
import com.example.domain.UpdateTokenResult
import javax.inject.Inject
import okhttp3.Credentials

class TokenLocalDataSource @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun getAuthorizationToken(): String? {
        return sharedPreferences.getString(AUTHORIZATION_TOKEN, null)
    }

    // Stores a basic auth token built from the credentials; null data clears the stored token.
    @SuppressLint("ApplySharedPref")
    fun setAuthorizationToken(data: AuthorizationTokenData?): UpdateTokenResult {
        // Credentials.basic gives "Basic " followed by the Base64 of "email:password", so what is
        // stored is a ready-to-send header value.
        val value = data?.let { Credentials.basic(it.email, it.password) }
        val result = value?.let { sharedPreferences.edit().putString(AUTHORIZATION_TOKEN,  it).commit() }
        // Null data leaves result null, so the elvis branch runs, and putString with null removes
        // the key; a failed commit with real data still returns false.
        return UpdateTokenResult(isUpdateTokenSuccess = result ?: sharedPreferences.edit().putString(AUTHORIZATION_TOKEN, null).commit())
    }


    companion object {
        private const val AUTHORIZATION_TOKEN = "AUTHORIZATION_TOKEN"
    }
}

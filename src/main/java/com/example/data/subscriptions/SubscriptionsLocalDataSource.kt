/*
 * Keeps the purchase token and subscription end date in SharedPreferences under two fixed keys.
 * Each setter commits synchronously, so the value is written before the setter returns.
 */
package com.example.data.subscriptions

import android.content.SharedPreferences
import com.example.domain.UpdateTokenResult
import javax.inject.Inject

class SubscriptionsLocalDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Null until a token has been saved.
     */
    fun getPurchaseToken() = sharedPreferences.getString(PURCHASE_TOKEN, null)


    fun setPurchaseToken(purcheseToken: String): UpdateTokenResult {
        val editor = sharedPreferences.edit()
        editor.putString(PURCHASE_TOKEN, purcheseToken)
        // commit() blocks until the write finishes and returns false if it failed; that flag
        // becomes the result.
        val commit = editor.commit()
        return UpdateTokenResult(commit)
    }


    fun setSubscriptionEndDate(endDate: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(SUBSCRIPTION_END_DATE, endDate)
        editor.commit()
    }

    /**
     * Returns 0 when no end date has been stored.
     */
    fun getSubscriptionEndDate() = sharedPreferences.getLong(SUBSCRIPTION_END_DATE, 0)

    companion object {
        private const val PURCHASE_TOKEN = "PURCHASE_TOKEN"
        private const val SUBSCRIPTION_END_DATE = "SUBSCRIPTION_END_DATE"
    }
}

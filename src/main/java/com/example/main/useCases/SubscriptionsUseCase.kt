/*
 * Wraps the subscriptions repository for purchase tokens, the subscription end date, sending a
 * subscription, reading the user's subscription and loading plans. Most methods pass straight
 * through, so repository exceptions reach the caller; the two marked @Throws declare IOException
 * for Java callers. Only getPlans filters its result and catches failures itself.
 */
package com.example.main.useCases

import android.util.Log
import com.example.data.subscriptions.SubscriptionsRepository
import com.example.data.subscriptions.dtos.PlanDto
import com.example.data.subscriptions.dtos.SendSubscriptionDto
import com.example.data.subscriptions.response.UserSubscriptionResponse
import com.example.domain.UpdateTokenResult
import java.io.IOException
import javax.inject.Inject

class SubscriptionsUseCase @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository
)  {

    fun setPurchaseToken(purchaseToken: String): UpdateTokenResult {
        return subscriptionsRepository.setPurchaseToken(purchaseToken)
    }

    fun getPurchaseToken(): String? {
        return  subscriptionsRepository.getPurchaseToken()
    }

    fun setSubscriptionEndDate(endDate: Long) {
        subscriptionsRepository.setSubscriptionEndDate(endDate)
    }

    fun getSubscriptionEndDate(): Long {
        return subscriptionsRepository.getSubscriptionEndDate()
    }

    @Throws(IOException::class)
    fun sendSubscription(dto: SendSubscriptionDto): String {
        return subscriptionsRepository.sendSubscription(dto)
    }

    @Throws(IOException::class)
    fun getUserSubscription(): UserSubscriptionResponse? {
        return  subscriptionsRepository.getUserSubscription()
    }

    /**
     * Any exception from the repository is caught here, logged with this class's name, and turned
     * into null.
     */
    fun getPlans(): List<PlanDto>? = try {
        val responce = subscriptionsRepository.getPlans()
        // The plans are returned only when the response exists, its status is "ok" and the list is
        // non-empty. A null response, any other status, or "ok" with no plans gives null.
        if ((responce?.status == "ok") &&
            (responce.plans.isNotEmpty())
            ) {
            responce.plans
        } else null
    } catch (e: Exception){
        Log.e(javaClass.name, e.message.toString())
        null
    }
}

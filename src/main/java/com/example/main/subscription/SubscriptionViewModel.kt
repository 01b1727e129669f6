/*
 * Drives a subscription purchase screen through Google Play Billing. bindBilling builds a client
 * and connects; a successful setup queries the monthly, half-year and yearly products whose ids
 * derive from subscriptionId, and publishes each result to its own flow exposed as LiveData. A
 * select method records the term length and chosen plan, then launches the billing flow.
 * purchaseListener handles the resulting purchase: it stores the token and end date, acknowledges
 * the purchase, reports it to the server with a signed payload, saves the plan on the current user
 * and fires the settings navigation event. subscriptionId must be set before setup finishes,
 * because the query reads it then.
 */
package com.example.main.subscription

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.querySkuDetails
import com.example.common.usecases.GetAppLanguageUseCase
import com.example.common.usecases.Result
import com.example.common.util.SingleLiveEvent
import com.example.common.util.logD
import com.example.data.subscriptions.dtos.PlanDto
import com.example.data.subscriptions.dtos.SendSubscriptionDto
import com.example.domain.AppLanguage
import com.example.domain.SignatureFactory
import com.example.domain.Subscription
import com.example.domain.UserSubscription
import com.example.main.tariffs.toDomain
import com.example.main.tariffs.toSkuDetails
import com.example.main.useCases.CurrentUserUseCase
import com.example.main.useCases.SubscriptionsUseCase
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow


class SubscriptionViewModel @Inject constructor(
    private val subscriptionsUseCase: SubscriptionsUseCase,
    private val currentUserUseCase: CurrentUserUseCase,
    private val getAppLanguageUseCase: GetAppLanguageUseCase
) : ViewModel() {

    /**
     * Term length in months of the last selected plan, read by purchaseListener to compute the end
     * date; stays 1 if no select method ran.
     */
    private var months = 1
    private var billingClient: BillingClient? = null
    /**
     * True only after setup returned OK, and reset on disconnect.
     */
    private var billingConnected = false
    /**
     * Setting the base id also rewrites both derived ids, so "abc" yields "abc_half_year" and
     * "abc_year"; assigning those two directly afterwards overrides the derivation.
     */
    var subscriptionId = ""
        set(value) {
            field = value
            subscriptionIdHalfYear = "${value}_half_year"
            subscriptionIdYear = "${value}_year"
        }
    var subscriptionIdHalfYear = ""
    var subscriptionIdYear = ""
    /**
     * Plan chosen by the latest select call; the server payload takes its product id from here.
     */
    private var targetSubscription: Subscription? = null
    /**
     * Non-null while a purchase is being processed; the listener starts a job only when this is
     * null, so PURCHASED entries arriving meanwhile are skipped.
     */
    private var subscriptionJob: Job? = null

    /**
     * replay = 1 keeps the latest loaded plan, so an observer that attaches after loading still
     * receives it.
     */
    private val _monthlySubscription = MutableSharedFlow<Subscription>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val monthlySubscription: LiveData<Subscription> = _monthlySubscription.asLiveData()

    private val _halfYearSubscription = MutableSharedFlow<Subscription>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val halfYearSubscription: LiveData<Subscription> = _halfYearSubscription.asLiveData()

    private val _yearlySubscription = MutableSharedFlow<Subscription>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val yearlySubscription: LiveData<Subscription> = _yearlySubscription.asLiveData()

    /**
     * True only while sendNotificationToServer runs.
     */
    private val _loaderStateFlow = MutableStateFlow(false)
    val loaderStateFlow: LiveData<Boolean> = _loaderStateFlow.asLiveData()

    /**
     * Only an OK result with a non-empty list is handled, and only purchases in the PURCHASED
     * state. Inside the job the token and end date are stored before acknowledging and reporting,
     * and the job reference is cleared before navigation so a later purchase can be processed.
     */
    private val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {

            for (purchase in purchases) {

                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }

                if (subscriptionJob == null) {
                    subscriptionJob = viewModelScope.launch {
                        subscriptionsUseCase.setPurchaseToken(purchase.purchaseToken)
                        subscriptionsUseCase.setSubscriptionEndDate(getEndTime(months))
                        purchaseAcknowledge(purchase.purchaseToken)
                        sendNotificationToServer(purchase.purchaseToken, getEndTime(months))
                        subscriptionJob = null
                        _navigateToSettings.call()
                    }
                }
            }
        }
    }

    private val billingStateListener = object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            billingConnected = false
        }

        // Products are loaded only after a successful setup, so the three flows stay empty when
        // billing is unavailable.
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            billingConnected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
            if (billingConnected) {
                loadSubscriptions()
            }
        }
    }

    private val _onBackPressed = SingleLiveEvent<Unit>()
    val onBackPressed: LiveData<Unit> get() = _onBackPressed


    private val _navigateToSettings = SingleLiveEvent<Unit>()
    val navigateToSettings: LiveData<Unit> get() = _navigateToSettings

    suspend fun getLanguage(): Result<AppLanguage> {
        return getAppLanguageUseCase(Unit)
    }

    /**
     * Must run before any select method; until then billingClient is null and the safe calls skip
     * launching the flow.
     */
    fun bindBilling(context: Activity) {
        billingClient = BillingClient.newBuilder(context).setListener(purchaseListener)
            .enablePendingPurchases().build()
        startConnection()
    }


    /**
     * Sends the purchase to the server and mirrors it on the local user, showing the loader
     * meanwhile. The end time is formatted as year, zero-padded month and zero-padded day, so
     * month 3 and day 5 become "03" and "05".
     */
    private suspend fun sendNotificationToServer(
        purchaseToken: String,
        endTime: Long
    ): Boolean = withContext(Dispatchers.IO) {
        _loaderStateFlow.tryEmit(true)
        val user = currentUserUseCase.getCurrentUser()
        // Falls back to "1" when there is no current user or it has no remoteId.
        val userId = user?.remoteId ?: "1"
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = endTime
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1  // +1, так как месяцы начинаются с 0
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val date = String.format("%d-%02d-%02d", year, month, day)
        val subscriptionId = targetSubscription?.productId ?: ""
        // The plan id comes from the server plan matching the product id; the fixed table below is
        // used only when no plan matches, and an unknown product id gives an empty string.
        val plan = getPlan(subscriptionId)
        val plan_id =
            plan?.id ?: when (subscriptionId) {
                "standard_subscribe" -> "1"
                "professional_subscription" -> "5"
                "professional_subscription_half_year" -> "7"
                "professional_subscription_year" -> "8"
                "max_subscription" -> "9"
                "standard_subscribe_half_year" -> "3"
                "standard_subscribe_year" -> "4"
                "max_subscription_half_year" -> "11"
                "max_subscription_year" -> "12"
                else -> ""
            }
        Log.e(this.javaClass.name, plan_id)
        // Signs the same date, plan id, token, product id and user id that go into the DTO.
        val signature = SignatureFactory.createSignature(
            date,
            plan_id,
            purchaseToken,
            subscriptionId,
            userId
        )
        val data = SendSubscriptionDto(
            expireData = date,
            purchaseToken = purchaseToken,
            subscriptionId = subscriptionId,
            planId = plan_id,
            signature = signature,
            userId = userId
        )
        Log.d(this.javaClass.name, "send subscription $subscriptionId")
        // Any exception from sending or saving is logged and swallowed, so the loader is still
        // switched off afterwards.
        try {
            subscriptionsUseCase.sendSubscription(data)

            // planName is null when no server plan matched, even if the fixed table supplied the
            // plan id.
            val params = UserSubscription(
                planName = plan?.name,
                dateEnd = data.expireData
            )

            saveSubscription(params)

        } catch (e: Exception) {
            Log.d(this.javaClass.name, e.message.toString())
        }
        // The function's Boolean result is the value of this last tryEmit, which a
        // MutableStateFlow always returns as true.
        _loaderStateFlow.tryEmit(false)
    }

    /**
     * Does nothing when there is no current user; otherwise it replaces the user's subscription
     * and persists the user.
     */
    private suspend fun saveSubscription(params: UserSubscription) {
        val user = currentUserUseCase.getCurrentUser()
        user?.let {
            it.subscription = params

            currentUserUseCase.updateCurrentUser(it)
        }
    }

    /**
     * Returns null when getPlans yields null or no plan has this subscriptionId; otherwise it
     * returns the first match.
     */
    private suspend fun getPlan(subscriptionId: String): PlanDto? = withContext(Dispatchers.IO) {
        subscriptionsUseCase.getPlans()?.find {
            Log.e(this.javaClass.name, "$it")
            it.subscriptionId == subscriptionId
        }
    }

    private fun startConnection() {
        billingClient?.startConnection(billingStateListener)
    }

    fun onBackPressed() {
        _onBackPressed.call()
    }

    /**
     * months is set before the flow launches, because the purchase callback reads it afterwards; a
     * one-month purchase ends one calendar month from the time it is processed.
     */
    fun onMonthlySelect(activity: Activity, subscription: Subscription) {
        months = 1
        targetSubscription = subscription
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(subscription.toSkuDetails())
            .build()
        val responseCode: BillingResult? =
            billingClient?.launchBillingFlow(activity, flowParams)
        responseCode?.responseCode
    }

    /**
     * Same as onMonthlySelect, but the end date is six months after processing.
     */
    fun onHalfYearSelect(activity: Activity, subscription: Subscription) {
        months = 6
        targetSubscription = subscription
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(subscription.toSkuDetails())
            .build()
        val responseCode = billingClient?.launchBillingFlow(activity, flowParams)
        responseCode?.responseCode
    }

    /**
     * Same as onMonthlySelect, but the end date is twelve months after processing.
     */
    fun onYearlySelect(activity: Activity, subscription: Subscription) {
        months = 12
        targetSubscription = subscription
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(subscription.toSkuDetails())
            .build()
        val responseCode = billingClient?.launchBillingFlow(activity, flowParams)
        responseCode?.responseCode
    }

    /**
     * Queries the three ids as subscription products on the IO dispatcher. A non-OK result emits
     * nothing.
     */
    private fun loadSubscriptions() {
        viewModelScope.launch(Dispatchers.IO) {
            logD(this.javaClass, "start load subscriptions")
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(
                    mutableListOf(
                        subscriptionId,
                        subscriptionIdHalfYear,
                        subscriptionIdYear
                    )
                )
                .setType(BillingClient.SkuType.SUBS)
                .build()
            val result = billingClient?.querySkuDetails(params)
            logD(
                this.javaClass,
                "billing result: ${result?.billingResult?.responseCode}"
            )
            logD(
                this.javaClass,
                "response sku details list ${result?.skuDetailsList?.size ?: 0}"
            )
            if (result?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
                result.skuDetailsList?.forEach {
                    logD(
                        this.javaClass,
                        "sku ${it.sku} , price: ${it.price}"
                    )
                    // Each returned product is routed by exact id match to its term's flow;
                    // products matching none of the three ids are ignored.
                    when (it.sku) {
                        subscriptionId -> {
                            _monthlySubscription.tryEmit(it.toDomain())
                        }
                        subscriptionIdHalfYear -> {
                            _halfYearSubscription.tryEmit(it.toDomain())
                        }
                        subscriptionIdYear -> {
                            _yearlySubscription.tryEmit(it.toDomain())
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no billing client is bound.
     */
    private suspend fun purchaseAcknowledge(purchaseToken: String) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams)
    }

    /**
     * Adds months to the current time using Calendar, which clamps the day of month, so a 31st
     * plus one month in a 30-day month ends on the 30th.
     */
    private fun getEndTime(months: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, months)
        return calendar.timeInMillis
    }


}

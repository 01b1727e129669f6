/*
 * Connects to Google Play Billing and exposes three subscription tiers as LiveData for the tariff
 * screen. A caller first passes an Activity to bindBilling, which builds the client and starts the
 * connection. When setup reports OK, the state listener calls fetchSubscriptions. That method
 * queries subscription details on the IO dispatcher and routes each result by SKU into one of
 * three state flows. The connection flag is shared between the listener and isBillingConnected,
 * and the app language is read separately through the injected use case.
 */
package com.example.main.tariffs

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.example.common.usecases.GetAppLanguageUseCase
import com.example.common.usecases.Result
import com.example.domain.AppLanguage
import com.example.domain.Subscription
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelectTariffViewModel @Inject constructor(
    private val getAppLanguageUseCase: GetAppLanguageUseCase,
) : ViewModel() {

    private var billingClient: BillingClient? = null
    /**
     * Written only by the state listener: it becomes true after a successful setup and false again
     * on disconnect.
     */
    private var billingConnected = false

    private val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->

    }

    /**
     * Each call replaces the current client and connects straight away, so the subscription query
     * follows on its own once setup finishes.
     */
    fun bindBilling(activity: Activity){
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()
        startConnection()
    }

    private val billingStateListener = object : BillingClientStateListener{
        override fun onBillingServiceDisconnected() {
            billingConnected = false
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Any response code other than OK leaves the flag false, and then no query runs.
            billingConnected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
            if (billingConnected) fetchSubscriptions()
        }
    }

    private fun startConnection() {
        billingClient?.startConnection(billingStateListener)
    }

    /**
     * Reports true only when setup has succeeded and a client exists.
     */
    fun isBillingConnected() = billingConnected && billingClient != null

    /**
     * Each tier stays null until its SKU details arrive, so observers must handle null.
     */
    private val _standardSubscription = MutableStateFlow<Subscription?>(null)
    val standardSubscription = _standardSubscription.asLiveData()

    private val _professionalSubscription = MutableStateFlow<Subscription?>(null)
    val professionalSubscription = _professionalSubscription.asLiveData()

    private val _maximalSubscription = MutableStateFlow<Subscription?>(null)
    val maximalSubscription = _maximalSubscription.asLiveData()

    suspend fun getLanguage(): Result<AppLanguage> = getAppLanguageUseCase(Unit)

    /**
     * The query requests exactly these three IDs, and the when below matches results against the
     * same constants.
     */
    private fun getSubscriptionNames() = mutableListOf(
        STANDARD_SUBSCRIPTION,
        PROFESSIONAL_SUBSCRIPTION,
        MAXIMAL_SUBSCRIPTION
    )

    private fun fetchSubscriptions() {
        viewModelScope.launch(Dispatchers.IO) {
            val params = SkuDetailsParams
                .newBuilder()
                .setSkusList(getSubscriptionNames())
                .setType(BillingClient.SkuType.SUBS)
                .build()

            // leaving the result of product query to variable
            val result = billingClient?.querySkuDetails(params)
            Log.d(javaClass.name, "fetchSubscriptions: ${result?.billingResult?.responseCode}")
            // If the client or the list is null, nothing is emitted, and any SKU that matches none
            // of the constants is ignored. tryEmit on a MutableStateFlow always succeeds, so no
            // suspension is needed.
            result?.skuDetailsList?.forEach {
                when(it.sku) {
                    STANDARD_SUBSCRIPTION ->
                        _standardSubscription.tryEmit(it.toDomain())
                    PROFESSIONAL_SUBSCRIPTION ->
                        _professionalSubscription.tryEmit(it.toDomain())
                    MAXIMAL_SUBSCRIPTION ->
                        _maximalSubscription.tryEmit(it.toDomain())
                }
            }
        }
    }
}

/*
 * Tests the subscription screen's purchase flow without Google Play. openSubscription reaches the
 * screen from the server screen's buy button and returns its SubscriptionViewModel; offers are
 * built from SkuDetails JSON, and purchase hands billing results straight to the view model's
 * private listener through reflection. Results are read from the "preferences" SharedPreferences,
 * from AppHarness.stub's orders and from the text on screen. endWindow brackets each purchase with
 * the end dates computed before and after it, so a date taken during the purchase can be checked
 * against a range.
 */
package com.example.main.subscription

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.dallevik.android.AppHarness
import com.dallevik.android.AppHarness.currentFragment
import com.dallevik.android.AppHarness.waitUntil
import com.dallevik.android.ui.main.MainActivity
import com.example.data.navigation.StartDestinationData
import com.example.domain.Subscription
import com.example.main.R
import com.example.main.selectServer.SelectServerFragment
import com.example.main.settings.SettingsFragment
import com.example.main.tariffs.toDomain
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {
    /**
     * Mode 0 is Context.MODE_PRIVATE; the getter opens the file again on every read.
     */
    private val prefs get() = AppHarness.app.getSharedPreferences("preferences", 0)

    @Before
    fun setUp() {
        AppHarness.useStub()
        AppHarness.vpnService()
    }

    /** From the main screen's subscribe button to the tariffs, then `to_subscription` as a tariff card would. */
    private fun openSubscription(main: MainActivity): SubscriptionViewModel {
        waitUntil { currentFragment(main) is SelectServerFragment }
        val home = currentFragment(main)!!
        val buy = home.requireView().findViewById<View>(R.id.btn_buy_subscription)!!
        waitUntil { buy.isShown }
        buy.performClick()
        // Navigates as a tariff card would, passing standard_subscribe, without tapping a card.
        home.findNavController().navigate(R.id.to_subscription, bundleOf("subscription_id" to "standard_subscribe"))
        waitUntil { currentFragment(main) is SubscriptionFragment }
        // ViewModelProvider hands back the instance already in the fragment's store for this
        // class, if there is one, rather than a new one.
        return ViewModelProvider(currentFragment(main)!!)[SubscriptionViewModel::class.java]
    }

    /**
     * price_amount_micros 1000000 is 1 EUR.
     */
    private fun offer(id: String, period: String): Subscription = SkuDetails(
        """{"productId":"$id","type":"subs","title":"Standard (ExampleApp)","price":"€1","price_amount_micros":1000000,""" +
            """"price_currency_code":"EUR","subscriptionPeriod":"$period"}""").toDomain()

    /** The test's own call handing billing's answer to the view model's purchase listener. */
    private fun purchase(vm: SubscriptionViewModel, code: Int, token: String, state: Int = 0, none: Boolean = false) {
        // The listener is a private field, so reflection reads it from the given view model
        // instance.
        val listener = SubscriptionViewModel::class.java.getDeclaredField("purchaseListener")
            .apply { isAccessible = true }.get(vm) as PurchasesUpdatedListener
        // Through Purchase.getPurchaseState, a raw state of 0 reads back as PURCHASED and 4 as
        // PENDING.
        val bought = Purchase("""{"orderId":"GPA.$token","purchaseState":$state,"purchaseToken":"$token"}""", "sig")
        // With none set, the listener gets a null purchase list together with the response code.
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), if (none) null else listOf(bought))
    }

    /** Runs [action] and returns the end dates `months` ahead of the clock before and after it. */
    private fun endWindow(months: Int, action: () -> Unit): LongRange {
        fun end() = Calendar.getInstance().apply { add(Calendar.MONTH, months) }.timeInMillis
        // The two dates are taken just before and just after the action, so any end date the
        // action computes from the clock falls between them.
        val from = end()
        action()
        return from..end()
    }

    @Test
    fun purchaseIsReportedSignedAndSettingsShowThePlan() {
        val ann = AppHarness.stub.addUser("Ann", "ann@example.com", "secret1")
        AppHarness.storeStartDestination(StartDestinationData.SignIn)
        val main = AppHarness.launch()
        currentFragment(main)!!.requireView().run {
            findViewById<EditText>(com.example.authorization.R.id.etEmail)!!.setText("ann@example.com")
            findViewById<EditText>(com.example.authorization.R.id.etPassword)!!.setText("secret1")
            findViewById<View>(com.example.authorization.R.id.btnSignIn)!!.performClick()
        }
        val vm = openSubscription(main)
        val window = endWindow(12) {
            vm.onYearlySelect(main, offer("standard_subscribe_year", "P1Y"))
            purchase(vm, BillingResponseCode.OK, "tok-1")
            // The flow ends on the settings screen once it shows the Standard plan.
            waitUntil { currentFragment(main) is SettingsFragment && AppHarness.screen(main).contains("Standard") }
        }
        val order = AppHarness.stub.orders.single { it.userId == ann.id }
        // The yearly offer maps to plan "4" of the stub (standard_subscribe_year) and carries the
        // purchase token through.
        assertEquals(listOf(ann.id, "4", "standard_subscribe_year", "tok-1"),
            listOf(order.userId, order.planId, order.subscriptionId, order.purchaseToken))
        val format = SimpleDateFormat("yyyy-MM-dd")
        // The order keeps only the day, so it must match the formatted day at one end of the
        // window, which differ only if midnight passed during the action.
        assertTrue(order.dateEnd in setOf(window.first, window.last).map { format.format(it) })
        assertTrue(AppHarness.screen(main).contains("Valid until ${order.dateEnd}"))
        assertEquals("tok-1", prefs.getString("PURCHASE_TOKEN", null))
    }

    @Test
    fun onlyCompletedPurchasesCountAndEachOfferSetsItsPeriod() {
        AppHarness.storeStartDestination(StartDestinationData.Main)
        val main = AppHarness.launch()
        val vm = openSubscription(main)
        val view = currentFragment(main)!!.requireView()
        // Before any offer is picked, none of the three offer cards nor the loader is shown.
        for (id in listOf(R.id.monthly_item, R.id.half_year_item, R.id.yearly_item, R.id.loader)) {
            assertFalse(view.findViewById<View>(id)!!.isShown)
        }
        // A cancelled purchase, a pending one (state 4) and an OK result without purchases must
        // all leave no token and keep the subscription screen open.
        purchase(vm, BillingResponseCode.USER_CANCELED, "tok-x")
        purchase(vm, BillingResponseCode.OK, "tok-x", state = 4)
        purchase(vm, BillingResponseCode.OK, "tok-x", none = true)
        waitUntil { true }
        assertFalse(prefs.contains("PURCHASE_TOKEN"))
        assertTrue(currentFragment(main) is SubscriptionFragment)

        // The half-year and monthly offers are each bought once; their end dates must fall 6 and 1
        // month ahead.
        for ((months, token) in listOf(6 to "tok-6", 1 to "tok-1")) {
            val window = endWindow(months) {
                if (months == 6) vm.onHalfYearSelect(main, offer("standard_subscribe_half_year", "P6M"))
                else vm.onMonthlySelect(main, offer("standard_subscribe", "P1M"))
                purchase(vm, BillingResponseCode.OK, token)
                waitUntil { prefs.getString("PURCHASE_TOKEN", null) == token && currentFragment(main) is SettingsFragment }
            }
            // SUBSCRIPTION_END_DATE holds epoch milliseconds, so it is compared with the window
            // directly.
            assertTrue(prefs.getLong("SUBSCRIPTION_END_DATE", 0) in window)
        }
    }
}

/*
 * Checks that the buy button, on a device where this test expects no Play services, opens the web
 * shop in a browser instead of the tariffs screen. For each language the default Locale is
 * switched, the button is clicked, and the ACTION_VIEW intent Robolectric recorded must carry that
 * language's address, after which the app must be back on the server screen.
 */
package com.example.main.tariffs

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dallevik.android.AppHarness
import com.dallevik.android.AppHarness.currentFragment
import com.dallevik.android.AppHarness.waitUntil
import com.example.data.navigation.StartDestinationData
import com.example.main.R
import com.example.main.selectServer.SelectServerFragment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectTariffFragmentTest {
    @Test
    fun withoutPlayServicesOpensWebShopByLocaleAndCloses() {
        AppHarness.useStub()
        AppHarness.vpnService()
        AppHarness.storeStartDestination(StartDestinationData.Main)
        val main = AppHarness.launch()
        val locale = Locale.getDefault()
        try {
            for ((lang, url) in listOf("en" to "https://www.vendor.example/buy-vpn/", "ru" to "https://ru.vendor.example/buy-vpn/")) {
                // Only the default Locale changes, so it picks the shop address at click time.
                Locale.setDefault(Locale(lang))
                waitUntil { currentFragment(main) is SelectServerFragment }
                val home = currentFragment(main)!!
                val buy = home.requireView().findViewById<View>(R.id.btn_buy_subscription)!!
                waitUntil { buy.isShown }
                buy.performClick()
                // nextStartedActivity also removes the intent, so each loop iteration sees only
                // its own.
                waitUntil { shadowOf(AppHarness.app).peekNextStartedActivity() != null }
                val shop = shadowOf(AppHarness.app).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, shop.action)
                assertEquals(url, shop.dataString)
                waitUntil { currentFragment(main) is SelectServerFragment }
                // The tariffs screen closes itself and leaves the server screen as the current
                // destination.
                assertEquals(R.id.selectServerFragment, home.findNavController().currentDestination?.id)
            }
        } finally {
            // The default Locale is restored even if an assertion fails, so other tests keep their
            // language.
            Locale.setDefault(locale)
        }
    }
}

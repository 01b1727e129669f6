/*
 * Checks MainVPNActivity, an activity with no lasting screen that turns DISCONNECT and RECONNECT
 * intents into calls on the VpnStateService returned by AppHarness.vpnService(). start() launches
 * it through Robolectric with a given intent and waits until it finishes, and the tests then read
 * the service state and the connect button on the main screen. An intent without an action must
 * open the launcher activity instead.
 */
package org.strongswan.android

import android.content.Intent
import android.widget.TextView
import com.dallevik.android.AppHarness
import com.dallevik.android.ui.splash.SplashActivity
import com.example.data.navigation.StartDestinationData
import com.example.main.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.logic.VpnStateService.State.CONNECTED
import org.strongswan.android.logic.VpnStateService.State.DISABLED

@RunWith(RobolectricTestRunner::class)
class MainVPNActivityTest {
    private lateinit var vpn: VpnStateService

    @Before
    fun setUp() {
        AppHarness.useStub()
        vpn = AppHarness.vpnService()
        AppHarness.storeStartDestination(StartDestinationData.Main)
    }

    /** Starts the activity as the system would for [intent] and waits until it has acted and closed. */
    private fun start(intent: Intent) {
        // setup() runs create, start and resume, as the system would for a launch.
        val activity = Robolectric.buildActivity(MainVPNActivity::class.java, intent).setup().get()
        AppHarness.waitUntil { activity.isFinishing }
    }

    @Test
    fun disconnectAndReconnectReachTheVpnService() {
        val main = AppHarness.launch()
        val button = AppHarness.currentFragment(main)!!.requireView().findViewById<TextView>(R.id.btnConnect)!!
        // A row text with ", " (country, city) shows that servers are loaded before connecting.
        AppHarness.waitUntil { AppHarness.screen(main).any { it.contains(", ") } }
        button.performClick()
        AppHarness.waitUntil { vpn.state == CONNECTED && button.text == main.getString(R.string.disconnect) }
        val disconnect = Intent(MainVPNActivity.DISCONNECT).setPackage(main.packageName)
        // The intent must resolve to MainVPNActivity through the manifest when limited to this
        // package.
        assertEquals(MainVPNActivity::class.java.name,
            main.packageManager.resolveActivity(disconnect, 0)?.activityInfo?.name)
        start(disconnect)
        AppHarness.waitUntil { vpn.state == DISABLED && button.text == main.getString(R.string.connect) }
        start(Intent(MainVPNActivity.RECONNECT).setPackage(main.packageName))
        AppHarness.waitUntil { vpn.state == CONNECTED && button.text == main.getString(R.string.disconnect) }
    }

    @Test
    fun noActionOpensTheLauncher() {
        start(Intent(AppHarness.app, MainVPNActivity::class.java))
        assertEquals(SplashActivity::class.java.name, shadowOf(AppHarness.app).nextStartedActivity?.component?.className)
        // The launcher opens and the VPN stays disabled.
        assertEquals(DISABLED, vpn.state)
    }
}

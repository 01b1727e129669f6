/*
 * Drives the main screen's connect button and server sheets for a user signed in on the stub, and
 * checks what reaches the VPN state service. The connection profile the app hands over is read
 * from the service's private mProfileInfo field by reflection. The button's look is matched
 * against three drawables by their constant state. The h1000dp qualifier gives the screen a height
 * of 1000dp.
 */
package com.example.main.selectServer

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.dallevik.android.AppHarness
import com.dallevik.android.AppHarness.waitUntil
import com.example.main.R
import com.example.main.selectServer.MainScreen.Companion.text
import com.example.main.selectServer.ipsBottomSheet.ServerIpsBottomSheetFragment
import com.example.main.selectServer.serversBottomSheet.ServersBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.logic.VpnStateService.State

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ConnectTest {
    private lateinit var vpn: VpnStateService

    @Before
    fun setUp() {
        AppHarness.useStub()
        vpn = AppHarness.vpnService()
    }

    /** The profile the app handed to the VPN service. */
    private fun profile() = VpnStateService::class.java.getDeclaredField("mProfileInfo").apply { isAccessible = true }.get(vpn) as Bundle

    /** Which of the connect button's backgrounds it shows. */
    private fun MainScreen.background() = listOf(R.drawable.background_button_connect, R.drawable.background_button_connecting,
        R.drawable.background_main_button_subscribe).indexOfFirst {
        // Drawables loaded from the same resource share a ConstantState, so equal states identify
        // the background in use; the result is -1 when none of the three matches.
        ContextCompat.getDrawable(main, it)!!.constantState == binding.btnConnect.background.constantState }

    @Test
    fun connectAndDisconnectFollowTheVpnState() {
        val s = MainScreen.signedIn("vpn@example.com", "1")
        val consent = Intent("vpn.consent")
        // VpnService.prepare returns this intent, so the app has to ask for consent through an
        // activity started for a result.
        ShadowVpnService.setPrepareResult(consent)
        val seen = mutableListOf<String>()
        // Each state change records the state, the button label and the background index.
        vpn.registerListener { seen += "${vpn.state} ${s.binding.btnConnect.text} ${s.background()}" }
        s.binding.btnConnect.performClick()
        waitUntil { vpn.state == State.CONNECTED }
        // The consent intent was started exactly once, with request code 1.
        assertEquals(listOf(consent to 1), generateSequence { shadowOf(s.main).nextStartedActivityForResult }
            .map { it.intent to it.requestCode }.filter { it.first.action == consent.action }.toList())
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(s.main).lastRequestedPermission.requestedPermissions.single())
        val user = AppHarness.stub.users["vpn@example.com"]!!
        // The profile's gateway, user name, password and remote id must match the current server's
        // address, the email, the stub user's PPTP password and the server's remote id.
        assertEquals(listOf("192.0.2.61", "vpn@example.com", user.pptpPassword, "fi6.vpn.test"),
            listOf("gateway", "username", "password", "remote_id").map { profile().getString(it) })
        // The destination server ends up as the one with id "6".
        waitUntil { s.current()?.id == "6" }
        s.binding.btnConnect.performClick()
        waitUntil { vpn.state == State.DISABLED }
        // The label and background follow each state; connecting and disconnecting share
        // background 1.
        assertEquals(listOf("CONNECTING Connecting… 1", "CONNECTED Disconnect 2", "DISCONNECTING Disconnecting… 1", "DISABLED Connect 0"), seen)
        // The server gives no password (the user is gone there): none is made up.
        AppHarness.stub.users.remove("vpn@example.com")
        s.binding.btnConnect.performClick()
        waitUntil { vpn.state == State.CONNECTED }
        assertNull(profile().getString("password"))
    }

    @Test
    fun ipPickedInTheSheetBecomesTheServersCurrentIp() {
        val s = MainScreen.signedIn("ip@example.com", "1")
        s.binding.btnConnect.performClick()
        waitUntil { vpn.state == State.CONNECTED && s.row(R.string.destination_server).findViewById<View>(R.id.tvChangeIp)!!.isShown }
        s.row(R.string.destination_server).findViewById<View>(R.id.tvChangeIp)!!.performClick()
        // Waits until the radio group has all eight children; its RadioButtons are checked below.
        waitUntil { s.sheet<ServerIpsBottomSheetFragment>()?.view?.findViewById<RadioGroup>(R.id.radioGroupIps)?.childCount == 8 }
        AppHarness.leaveAndReturn() // the sheet stays, with its pick unchanged
        val sheet = s.sheet<ServerIpsBottomSheetFragment>()!!.requireView()
        assertEquals("Finland, Helsinki", sheet.text(R.id.serverName))
        val buttons = sheet.findViewById<RadioGroup>(R.id.radioGroupIps)!!.children.filterIsInstance<RadioButton>().toList()
        assertEquals(listOf("Base IP", "192.0.2.61", "192.0.2.62", "192.0.2.63"), buttons.map { it.text.toString() })
        // The server's current address is checked, not "Base IP".
        assertEquals(listOf(false, true, false, false), buttons.map { it.isChecked })
        // Picks the fourth button, the last address.
        buttons[3].performClick()
        // A pick closes the sheet and stores the address as the server's currentIp.
        waitUntil { s.sheet<ServerIpsBottomSheetFragment>() == null && s.current()?.currentIp == "192.0.2.63" }
        waitUntil { s.row(R.string.destination_server).text(R.id.tvChangeIp) == "Change IP (192.0.2.63)" }
        // Connected, so the change reaches the server, and the address seen from outside follows.
        waitUntil { AppHarness.stub.currentIps["ip@example.com"] == "192.0.2.63" }
        waitUntil { s.binding.tvIpAddress.text.toString() == "192.0.2.63" }
    }

    @Test
    fun aPickWhileConnectedMovesTheTunnelOnlyForTheDestination() {
        val s = MainScreen.signedIn("move@example.com", "5")
        s.binding.btnConnect.performClick()
        waitUntil { vpn.state == State.CONNECTED && s.current()?.id == "6" }
        // Opens the row's server sheet, waits for five items, clicks the one for the country, then
        // waits for the sheet to close and a row to show the country.
        fun pick(kind: Int, country: String) {
            s.row(kind).performClick()
            waitUntil { s.sheet<ServersBottomSheetFragment>()?.binding?.rvServers?.childCount == 5 }
            s.sheet<ServersBottomSheetFragment>()!!.binding.rvServers.children.first { it.text(R.id.tvCountry) == country }.performClick()
            waitUntil { s.sheet<ServersBottomSheetFragment>() == null && s.rows().any { it.endsWith(country) } }
        }
        pick(R.string.first_server, "United States, New York")
        // Rows run destination, intermediate, first; changing the first server leaves the current
        // server and the tunnel's gateway as they were.
        assertEquals(listOf("Destination server: Finland, Helsinki", "Intermediate server: Germany, Frankfurt",
            "First server: United States, New York"), s.rows())
        assertEquals(listOf("6", "192.0.2.61"), listOf(s.current()?.id, profile().getString("gateway")))
        pick(R.string.destination_server, "Netherlands, Amsterdam")
        // Changing the destination moves both the current server and the gateway, and the VPN ends
        // up connected again.
        waitUntil { s.current()?.id == "3" && profile().getString("gateway") == "203.0.113.31" && vpn.state == State.CONNECTED }
    }
}

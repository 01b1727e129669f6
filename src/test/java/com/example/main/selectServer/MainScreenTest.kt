/*
 * Drives the server-selection screen under Robolectric through the MainScreen helper, whose
 * binding, rows(), row(), sheet(), stored() and current() expose the fragment's views and saved
 * state. Each test acts on views with performClick or setText and then polls with waitUntil before
 * asserting, because the screen changes only after the click has returned. The first test walks
 * the three level tabs and the settings and buy buttons, the second picks a server from the search
 * sheet, and the third checks that a signed-in user's plan decides which tab is enabled.
 */
package com.example.main.selectServer

import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.dallevik.android.AppHarness
import com.dallevik.android.AppHarness.waitUntil
import com.example.data.user.UserDao
import com.example.main.R
import com.example.main.selectServer.MainScreen.Companion.text
import com.example.main.selectServer.serversBottomSheet.ServersBottomSheetFragment
import com.example.main.settings.SettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The 1000dp-tall screen leaves room for every row, because a RecyclerView has child views only
 * for the rows it lays out, and the checks below count children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MainScreenTest {
    @Before
    fun setUp() {
        AppHarness.useStub()
        AppHarness.vpnService()
    }

    @Test
    fun serversFillEachLevelsChainAndTheButtonsNavigate() {
        val s = MainScreen.open()
        // Six entries are stored, as many as the servers list of StubServer.
        assertEquals(6, s.stored().size)
        // The stub's ip.php and geo2.php report the caller's own address while no ip has been set
        // for it, so the app shows the loopback address it connects from.
        assertEquals("127.0.0.1", s.binding.tvIpAddress.text.toString())
        // The normal level starts with a single row, the destination, which is server "6" of the
        // stub (Finland, Helsinki).
        assertEquals(listOf("Destination server: Finland, Helsinki"), s.rows())
        s.binding.averageTab.performClick()
        // Each tab rebuilds the chain after the click, so the test waits for the row count first:
        // the average level gives 3 rows and the maximum level gives 5, listed from the
        // destination down to the first server.
        waitUntil { s.rows().size == 3 }
        assertEquals(listOf("Destination server: Finland, Helsinki", "Intermediate server: Germany, Frankfurt",
            "First server: France, Paris"), s.rows())
        s.binding.maximumTab.performClick()
        waitUntil { s.rows().size == 5 }
        assertEquals(listOf("Destination server: Finland, Helsinki", "Intermediate server: Germany, Frankfurt",
            "Third server: Netherlands, Amsterdam", "Second server: Germany, Berlin", "First server: France, Paris"), s.rows())
        // Flags load after the rows appear, so the test waits until every visible row has a
        // drawable before it checks the buttons.
        waitUntil { s.binding.rvServers.children.all { it.findViewById<ImageView>(R.id.ivFlag)!!.drawable != null } }
        // Without a subscription every level is open and the connect button gives way to "buy".
        assertTrue(listOf(s.binding.normalTab, s.binding.averageTab, s.binding.maximumTab).all { it.isEnabled })
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(s.binding.btnBuySubscription.visibility, s.binding.btnConnect.visibility))

        s.binding.btnSettings.performClick()
        waitUntil { AppHarness.currentFragment(s.main) is SettingsFragment }
        s.main.onBackPressedDispatcher.onBackPressed()
        // Coming back rebuilds the screen, so the test waits for its rows again before using its
        // NavController.
        waitUntil { AppHarness.currentFragment(s.main) is SelectServerFragment && s.rows().isNotEmpty() }
        val visited = mutableListOf<Int>()
        // The listener is added only now, so visited holds the current destination, which
        // NavController reports at once, and then wherever the buy button leads.
        s.fragment.findNavController().addOnDestinationChangedListener { _, d, _ -> visited += d.id }
        s.binding.btnBuySubscription.performClick()
        waitUntil { R.id.select_tariffs_fragment in visited }
    }

    @Test
    fun serverPickedAfterASearchTakesItsSlot() {
        val s = MainScreen.open()
        s.row(R.string.destination_server).performClick()
        // The sheet is ready once its list has 5 child views.
        waitUntil { s.sheet<ServersBottomSheetFragment>()?.binding?.rvServers?.childCount == 5 }
        val sheet = s.sheet<ServersBottomSheetFragment>()!!.binding
        assertEquals("Destination server: Finland, Helsinki", "${sheet.tvKind.text}: ${sheet.tvCountry.text}")
        // The mixed-case "gER" still matches both German servers, so the filter ignores case.
        sheet.etSearchServer.setText("gER")
        waitUntil { sheet.rvServers.childCount == 2 }
        assertEquals(listOf("Germany, Frankfurt", "Germany, Berlin"), sheet.rvServers.children.map { it.text(R.id.tvCountry) }.toList())
        // Child 1 is Berlin, because the filtered list keeps the stub's order (Frankfurt "1", then
        // Berlin "2").
        sheet.rvServers.getChildAt(1).performClick()
        waitUntil { s.sheet<ServersBottomSheetFragment>() == null && s.rows() == listOf("Destination server: Germany, Berlin") }
        // "2" is Berlin's id in StubServer.servers, so the picked server has become the current
        // one.
        waitUntil { s.current()?.id == "2" }
    }

    @Test
    fun aSubscribedUserGetsTheLevelOfItsPlan() {
        // Plan "5" in StubServer.plans is professional_subscription, named "Professional
        // anonymity".
        val s = MainScreen.signedIn("level@example.com", "5")
        waitUntil { s.rows().size == 3 }
        assertEquals(6, s.stored().size)
        // Only the average tab stays enabled, so the plan fixes the level and the user can't
        // switch to another.
        assertEquals(listOf(false, true, false), listOf(s.binding.normalTab, s.binding.averageTab, s.binding.maximumTab).map { it.isEnabled })
        assertEquals(View.GONE, s.binding.btnBuySubscription.visibility)
        // The plan name is read back from the user saved in UserDao, which gets its subscription
        // after sign-in.
        waitUntil { runBlocking { MainScreen.component<UserDao>("userDao").getCurrentUser() }?.toDomain()?.subscription?.planName == "Professional anonymity" }
    }
}

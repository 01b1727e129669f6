/*
 * Drives the main screen under Robolectric with the stub server and the VPN state service, and
 * checks IPChangeService's timers: when a tick changes the current server's IP or country, and
 * when the service pings. The service is built with Robolectric's ServiceController from the
 * intent the screen asked for, and deliver hands it each later start the app requests. Due times
 * of the service's tasks are read straight from the main looper's queue by reflection. runTimer
 * can then advance the paused clock to one millisecond before a tick and then onto it.
 */
package com.example.main

import android.content.Intent
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import com.dallevik.android.AppHarness
import com.dallevik.android.ui.main.MainActivity
import com.example.data.appSettings.AppSettingsEntity
import com.example.data.appSettings.AppSettingsLocalDataSource
import com.example.data.navigation.StartDestinationData
import com.example.data.server.local.ServerDao
import com.example.main.selectServer.MainScreen
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.logic.VpnStateService.State.CONNECTED
import org.strongswan.android.logic.VpnStateService.State.CONNECTING

@RunWith(RobolectricTestRunner::class)
class IPChangeServiceTest {
    private lateinit var vpn: VpnStateService
    /**
     * Set at construction, before setUp, so target below can read the stub's servers.
     */
    private val stub = AppHarness.useStub()
    /** The main screen's target: the first server by country name. */
    private val target = stub.servers.minBy { it.countryName }

    @Before
    fun setUp() {
        vpn = AppHarness.vpnService()
        // Cleared so that assertions on currentIps and pings see only this test's requests.
        stub.currentIps.clear()
        stub.pings.clear()
        // Stored as Main, so launch lands on the server screen.
        AppHarness.storeStartDestination(StartDestinationData.Main)
    }

    private fun settings(entity: AppSettingsEntity) = runBlocking {
        AppSettingsLocalDataSource(AppHarness.dataStore()).setAppSettings(entity)
    }

    /**
     * On the paused main looper, runs every task due within ms of simulated time and advances the
     * clock by that amount.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The next start of IPChangeService the app asked for. */
    private fun nextStart(): Intent? = generateSequence { shadowOf(AppHarness.app).nextStartedService }
        .firstOrNull { it.component?.className == IPChangeService::class.java.name }

    /** When the service's tasks on the main looper (its timer and pings) are due. */
    private fun serviceTasks(): List<Long> = Looper.getMainLooper().queue.let { queue ->
        val field = { c: Class<*>, name: String -> c.getDeclaredField(name).apply { isAccessible = true } }
        // The queue keeps pending messages as a linked list starting at mMessages and following
        // Message.next; both fields are private, hence reflection.
        val next = field(Message::class.java, "next")
        // Holding the queue's lock keeps the list steady during the walk; a message counts as the
        // service's when its callback's class name starts with the service's name, as the names of
        // its nested and lambda classes do.
        synchronized(queue) { generateSequence(field(queue.javaClass, "mMessages").get(queue) as Message?) { next.get(it) as Message? }
            .filter { it.callback?.javaClass?.name?.startsWith(IPChangeService::class.java.name) == true }.map { it.`when` }.toList() }
    }

    /** Waits for the service's timer, set [interval] ms after the start at [from], then runs the clock to it. */
    private fun runTimer(from: Long, interval: Long): Intent {
        var due = 0L
        // A task counts only if it falls between from + interval and now + interval: for example,
        // from 1000, interval 10000 and now 1200 accept due times from 11000 to 11200.
        AppHarness.waitUntil { serviceTasks().any { (it in from + interval..SystemClock.uptimeMillis() + interval).also { ok -> if (ok) due = it } } }
        // Stops 1 ms short, so the following assertion proves the service started nothing early.
        idle(due - SystemClock.uptimeMillis() - 1)
        assertNull(nextStart())
        // The last millisecond fires the tick, which must request a new start of the service.
        idle(1)
        return nextStart()!!
    }

    /** Hands [intent] to the running service as the system would; returns the clock at that moment. */
    private fun deliver(service: ServiceController<IPChangeService>, intent: Intent): Long =
        SystemClock.uptimeMillis().also { service.withIntent(intent).startCommand(0, 2) }

    /** Launches the app on the main screen and runs the service the screen starts, as of the clock it returns. */
    private fun launch(): Triple<MainActivity, ServiceController<IPChangeService>, Long> {
        val main = AppHarness.launch()
        // A row showing the target's country means servers are loaded and the screen is up.
        AppHarness.waitUntil { AppHarness.screen(main).any { it.startsWith(target.countryName) } }
        val start = nextStart()!!
        // The screen's request carries START_COMMAND_KEY set to true.
        assertTrue(start.getBooleanExtra(IPChangeService.START_COMMAND_KEY, false))
        // Read after the request is found and before the service runs it, so the timer falls at or
        // after from + interval.
        val from = SystemClock.uptimeMillis()
        return Triple(main, Robolectric.buildService(IPChangeService::class.java, start).create().startCommand(0, 1), from)
    }

    private fun connect(main: MainActivity) {
        // Clicks connect on the current fragment, then waits for the VPN to report CONNECTED.
        AppHarness.currentFragment(main)!!.requireView().findViewById<View>(R.id.btnConnect)!!.performClick()
        AppHarness.waitUntil { vpn.state == CONNECTED }
    }

    @Test
    fun changesIpOfCurrentServerByTimerAndPingsAfter50s() {
        settings(AppSettingsEntity(changeIpByTimer = true, changeIpTimerInterval = 10_000))
        val (main, service, started) = launch()
        connect(main)
        // Delivering the tick's intent while connected makes the service change the IP; changed is
        // the moment of delivery.
        val changed = deliver(service, runTimer(started, 10_000))
        AppHarness.waitUntil { stub.currentIps[""] != null }
        val ip = stub.currentIps[""]!!
        // The new IP belongs to the target but is not its first address.
        assertTrue(ip in target.ips && ip != target.ips.first())
        AppHarness.waitUntil { main.getString(R.string.change_ip, ip) in AppHarness.screen(main) }
        // After the change, the timer is armed again for another 10 s.
        runTimer(changed, 10_000)
        // With that tick's intent left undelivered, the earliest pending task is the ping, due 50
        // to 50.5 s after the start; for example, started 1000 puts it between 51000 and 51500.
        val ping = serviceTasks().min()
        assertTrue(ping - started in 50_000..50_500)
        idle(ping - SystemClock.uptimeMillis())
        AppHarness.waitUntil { stub.pings.isNotEmpty() }
        // Exactly one ping, for the target server and type ikev2.
        assertEquals(target.id to "ikev2", stub.pings.single().let { it.serverId to it.type })
    }

    @Test
    fun changesCountryByTimerBeforeIp() {
        // Both timers are on; the tick run below is the 60 s one.
        settings(AppSettingsEntity(changeIpByTimer = true, changeIpTimerInterval = 10_000,
            changeCountryByTimer = true, changeCountryTimerInterval = 60_000))
        val (main, service, started) = launch()
        connect(main)
        val states = mutableListOf<VpnStateService.State>()
        // Records each later state change; a country change reconnects, giving CONNECTING and then
        // CONNECTED.
        vpn.registerListener { states += vpn.state }
        val changed = deliver(service, runTimer(started, 60_000))
        AppHarness.waitUntil { states.size == 2 }
        assertEquals(listOf(CONNECTING, CONNECTED), states)
        // The target's country leaves the rows and another stub country appears in them.
        AppHarness.waitUntil { AppHarness.screen(main).none { it.startsWith(target.countryName) } }
        assertTrue(stub.servers.filter { it.countryName != target.countryName }
            .any { s -> AppHarness.screen(main).any { it.startsWith(s.countryName) } })
        // A country change sends no IP change to the stub.
        assertTrue(stub.currentIps.isEmpty())
        // Only servers of the current country left: nothing changes, and the timer is armed again.
        val dao = MainScreen.component<ServerDao>("serverDao")
        // Rewrites Room to hold only servers of the selected server's country, since addServers
        // replaces the rows, so the next country tick finds no other country.
        runBlocking { dao.getSelectedServer().first()!!.countryName.let { c -> dao.addServers(dao.getServersFlow().first().filter { it.countryName == c }) } }
        // Runs the next country tick and delivers it, then waits for the timer to be armed once
        // more.
        runTimer(deliver(service, runTimer(changed, 60_000)), 60_000)
        // No reconnect: still only the two states from the first change.
        assertEquals(2, states.size)
    }

    @Test
    fun returningToTheScreenRestartsTheServiceAndItsTimer() {
        settings(AppSettingsEntity(changeIpByTimer = true, changeIpTimerInterval = 10_000))
        val (_, service, _) = launch()
        // Waits until the service has two tasks on the main looper.
        AppHarness.waitUntil { serviceTasks().size == 2 }
        // After 4 s, a timer kept from the first start would fall 6 s after the return.
        idle(4_000)
        AppHarness.mainController.pause().resume() // home and back: the screen starts the service again
        val again = deliver(service, nextStart()!!)
        // Idling to again + 10 s passes the moment the first timer would have fired; runTimer's
        // assertNull proves that timer was replaced.
        runTimer(again, 10_000)
    }

    @Test
    fun changesNothingWithoutConnectionOrOnTheScreensStart() {
        settings(AppSettingsEntity(changeIpByTimer = true, changeIpTimerInterval = 10_000))
        val (main, service, started) = launch()
        // Not connected: the delivered tick makes no change, and the timer is armed again.
        val rearmed = deliver(service, runTimer(started, 10_000))
        runTimer(rearmed, 10_000)
        // Runs the clock to the earliest pending service task.
        idle(serviceTasks().min() - SystemClock.uptimeMillis())
        AppHarness.waitUntil { true }
        // Neither an IP change nor a ping reached the stub while disconnected.
        assertTrue(stub.currentIps.isEmpty() && stub.pings.isEmpty())
        connect(main)
        // A screen start delivered while connected only arms the timer; the tick it sets is not
        // delivered, so no IP change follows.
        val screenStart = deliver(service, Intent(main, IPChangeService::class.java).putExtra(IPChangeService.START_COMMAND_KEY, true))
        runTimer(screenStart, 10_000)
        assertTrue(stub.currentIps.isEmpty())
    }
}

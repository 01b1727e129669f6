package com.dallevik.android

import android.app.Activity
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dallevik.android.ui.main.MainActivity
import com.dallevik.android.ui.splash.SplashActivity
import com.example.data.navigation.NavigationLocalDataSource
import com.example.data.navigation.StartDestinationData
import com.example.stubserver.StubServer
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.strongswan.android.logic.VpnStateService

/** Test helpers: the back-end stub, the app's own stores, and running the app from its launcher. */
object AppHarness {
    /**
     * Started once, on first use. Port 0 takes any free port, so always read the address from
     * stub.url.
     */
    val stub: StubServer by lazy { StubServer.start(0) }

    val app: DalleVikApplication get() = RuntimeEnvironment.getApplication() as DalleVikApplication

    /** Points the app at the stub; call before the app's first request (in @Before). */
    fun useStub(): StubServer = stub.also { System.setProperty("dallevik.server.url", it.url) }

    /** The app's one DataStore, as its component hands it to every data source. */
    @Suppress("UNCHECKED_CAST")
    fun dataStore(): DataStore<Preferences> {
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        // getDeclaredMethod throws NoSuchMethodException if the component has no method of exactly
        // this name.
        val method = component.javaClass.getDeclaredMethod("dataStoreOfPreferences")
        method.isAccessible = true
        return method.invoke(component) as DataStore<Preferences>
    }

    fun storeStartDestination(destination: StartDestinationData) = runBlocking {
        // runBlocking returns only after the write, so the value is stored before the caller
        // launches the app.
        NavigationLocalDataSource(dataStore()).setStartDestination(destination)
    }

    /** Makes bindService reach the VPN stand-in, as the system would for a declared service. */
    fun vpnService(): VpnStateService {
        val service = Robolectric.setupService(VpnStateService::class.java)
        // Without this mapping, bindService for VpnStateService would reach no service under
        // Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VpnStateService::class.java), service.onBind(null))
        return service
    }

    /** Runs the main looper until [condition] holds, letting the app's background work finish. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs every task queued on the main looper before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Checked after the condition, so one that holds at the deadline still passes.
            // Otherwise this throws IllegalStateException.
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            // Real sleep, so threads off the main looper get time to post their results.
            Thread.sleep(20)
        }
    }

    /** The last launched MainActivity's controller, to pause, stop and restart it as a user would. */
    lateinit var mainController: ActivityController<MainActivity>

    /** Leaves the app (home) and comes back to it. */
    fun leaveAndReturn() {
        mainController.pause().stop().restart().resume()
        // A true condition only drains the main looper once.
        waitUntil { true }
    }

    /** Launches the launcher activity and follows it to MainActivity. */
    fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash may start the next activity after background work, so poll for it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Reading nextStartedActivity also takes the intent off the queue.
        val intent = shadowOf(app).nextStartedActivity
        check(splash.isFinishing)
        // The splash's own intent is reused, so anything it put there reaches MainActivity.
        mainController = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = mainController.get()
        waitUntil { currentFragment(main) != null }
        return main
    }

    /**
     * The cast throws if app_container_fragment is not a NavHostFragment. Returns null until the
     * graph shows its first screen.
     */
    fun currentFragment(activity: AppCompatActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.app_container_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun texts(view: View): List<String> = when {
        // A hidden or gone view hides all its children too.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped. EditText counts, being a TextView.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screen(activity: Activity): List<String> = texts(activity.window.decorView)
}

package com.dallevik.android

import com.example.data.navigation.StartDestinationData
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Not a test: the README's way to start the app as a user would (`mvn test -Dtest=AppRun`). Runs the
 * back-end stub, launches the launcher activity and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    @Test
    fun run() {
        AppHarness.useStub()
        AppHarness.vpnService()
        // -Dstart must be Main, SignIn or SignUp, or first throws NoSuchElementException. Without
        // it, nothing is stored.
        System.getProperty("start")?.let { start ->
            AppHarness.storeStartDestination(listOf(StartDestinationData.Main, StartDestinationData.SignIn,
                StartDestinationData.SignUp).first { it.name == start })
        }
        val main = AppHarness.launch()
        AppHarness.waitUntil { AppHarness.screen(main).isNotEmpty() }
        // Gives late background results a second to land before the final print.
        Thread.sleep(1000)
        AppHarness.waitUntil { true }
        println("Screen: ${AppHarness.currentFragment(main)?.javaClass?.simpleName}")
        AppHarness.screen(main).forEach { println("  $it") }
    }
}

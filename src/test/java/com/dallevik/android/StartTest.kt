/*
 * Robolectric checks of where the app starts. They launch from SplashActivity and read the
 * navigation host's primary fragment. Without a stored start destination the app shows onboarding.
 * A stored destination chooses the first screen, and writing a new one while MainActivity runs
 * changes the screen. setUp points the app at the stub server and binds the VPN service before any
 * launch.
 */
package com.dallevik.android

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dallevik.android.ui.main.MainActivity
import com.dallevik.android.ui.splash.SplashActivity
import com.example.authorization.ui.registration.RegistrationFragment
import com.example.authorization.ui.signIn.SignInFragment
import com.example.data.navigation.StartDestinationData
import com.example.main.selectServer.SelectServerFragment
import com.example.onboarding.ui.fragments.FirstOnboardingFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        AppHarness.useStub()
        AppHarness.vpnService()
    }

    /**
     * Polls until the primary navigation fragment has the given type; waitUntil fails after its
     * timeout if it never does.
     */
    private fun MainActivity.shows(type: Class<*>) =
        AppHarness.waitUntil { type.isInstance(AppHarness.currentFragment(this)) }

    @Test
    fun firstRunFromLauncherShowsOnboarding() {
        val app = AppHarness.app
        // The package's launch intent must name SplashActivity, so the test starts where a user
        // would.
        assertEquals(SplashActivity::class.java.name,
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        val main = AppHarness.launch()
        main.shows(FirstOnboardingFragment::class.java)
        // The visible texts of the window must include the first onboarding title.
        assertTrue(AppHarness.screen(main).contains(main.getString(R.string.onboarding_first_title)))
    }

    @Test
    fun storedDestinationPicksTheGraphAndLaterChangesSwapIt() {
        // Written before launch, so the first screen comes from the stored value.
        AppHarness.storeStartDestination(StartDestinationData.Main)
        val main = AppHarness.launch()
        main.shows(SelectServerFragment::class.java)
        // a log-out stores SignIn or SignUp while MainActivity runs
        AppHarness.storeStartDestination(StartDestinationData.SignIn)
        main.shows(SignInFragment::class.java)
        AppHarness.storeStartDestination(StartDestinationData.SignUp)
        main.shows(RegistrationFragment::class.java)
        // Back from registration must land on sign-in, not leave the activity.
        main.onBackPressedDispatcher.onBackPressed()
        main.shows(SignInFragment::class.java)
        AppHarness.storeStartDestination(StartDestinationData.Main)
        main.shows(SelectServerFragment::class.java)
        // an unknown stored name falls back to onboarding
        runBlocking { AppHarness.dataStore().edit { it[stringPreferencesKey("START_DESTINATION")] = "Settings" } }
        main.shows(FirstOnboardingFragment::class.java)
    }
}

/*
 * Checks the settings screen end to end: tests sign in through the sign-in form, or start on the
 * main screen, then open settings from the server screen, change fields and leave with the back
 * button. What the screen saved is read from a fresh AppSettingsRepository over the harness's
 * DataStore, the current user comes from the Hilt component's UserDao, and subscription data comes
 * from orders added to AppHarness.stub. main must be set by signIn or by the test before
 * fragment(), binding() or any screen helper is called.
 */
package com.example.main.settings

import android.content.SharedPreferences
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.core.edit
import androidx.databinding.ViewDataBinding
import com.dallevik.android.AppHarness
import com.dallevik.android.ui.main.MainActivity
import com.example.authorization.databinding.FragmentSignInBinding
import com.example.authorization.ui.registration.RegistrationFragment
import com.example.authorization.ui.signIn.SignInFragment
import com.example.data.appSettings.AppSettingsLocalDataSource
import com.example.data.appSettings.AppSettingsRepository
import com.example.data.navigation.NavigationLocalDataSource
import com.example.data.navigation.StartDestinationData
import com.example.data.user.UserDao
import com.example.main.databinding.FragmentSelectServerBinding
import com.example.main.databinding.FragmentSettingsBinding
import com.example.main.selectServer.SelectServerFragment
import com.example.stubserver.StubServer
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The opt-in allows GlobalScope, which the last test uses to hold the DataStore busy outside any
 * test scope.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppHarness.useStub()
        AppHarness.vpnService()
    }

    private fun fragment() = AppHarness.currentFragment(main)
    /**
     * DataBindingUtil.getBinding finds the binding attached to the current fragment's root view,
     * and the caller's type argument picks what it is taken as; if the wrong screen is showing,
     * the mismatch fails with a ClassCastException where the value is used.
     */
    private fun <T : ViewDataBinding> binding(): T = DataBindingUtil.getBinding(fragment()!!.requireView())!!
    private fun settings(): FragmentSettingsBinding = binding()

    /**
     * Calls the Hilt component's no-argument method of this name through reflection, making it
     * accessible first; a missing method or a null result throws.
     */
    private fun component(name: String): Any {
        val component = (AppHarness.app as GeneratedComponentManager<*>).generatedComponent()
        return component.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(component)!!
    }

    /**
     * The user saved on the device, or null when nobody is signed in, which the log-out test
     * relies on.
     */
    private fun user() = runBlocking { (component("userDao") as UserDao).getCurrentUser() }
    /**
     * first() takes the settings as they are stored at the moment of the call, so callers poll it
     * with waitUntil while a save may still be running.
     */
    private fun stored() = runBlocking { AppSettingsRepository(AppSettingsLocalDataSource(AppHarness.dataStore())).appSettings.first() }

    /** Signs [email] in through the sign-in screen (with an order of [planId] on the stub, if given). */
    private fun signIn(email: String, planId: String? = null) {
        val user = AppHarness.stub.addUser("Ann", email, "secret1")
        // The order ends on 2030-05-01, the date the first test expects to see under "Valid
        // until".
        planId?.let { AppHarness.stub.orders.add(StubServer.Order("1", user.id, it, "sub", "tok", "2024-01-01", "2030-05-01")) }
        // With SignIn stored as the start destination, launch() opens on the sign-in form.
        AppHarness.storeStartDestination(StartDestinationData.SignIn)
        main = AppHarness.launch()
        with(binding<FragmentSignInBinding>()) { etEmail.setText(email); etPassword.setText("secret1"); btnSignIn.performClick() }
        AppHarness.waitUntil { fragment() is SelectServerFragment }
        // The test waits for whichever of these comes last: the buy button for a user with no
        // plan, or the user's subscription once an order exists, so each test starts from a
        // settled screen.
        AppHarness.waitUntil { if (planId == null) binding<FragmentSelectServerBinding>().btnBuySubscription.isShown else user()?.subscription != null }
    }

    private fun openSettings() {
        binding<FragmentSelectServerBinding>().btnSettings.performClick()
        // The interval field is filled only after the stored settings have reached the form, so an
        // empty field means the screen is not ready.
        AppHarness.waitUntil { fragment() is SettingsFragment && settings().etChangeIpInterval.text.isNotEmpty() }
    }

    private fun back() {
        settings().btnBack.performClick()
        AppHarness.waitUntil { fragment() is SelectServerFragment }
    }

    @Test
    fun settingsAreSavedAndShownAgainWithThePlanOfASubscribedUser() {
        signIn("plan@example.com", planId = "5")
        openSettings()
        with(settings()) {
            AppHarness.waitUntil { tvSubscriptionPlan.isShown }
            // Plan "5" is shown as "Professional", not as the stub's full name "Professional
            // anonymity".
            assertEquals("Professional", tvSubscriptionPlan.text.toString())
            assertEquals("Valid until 2030-05-01", tvSubscriptionEndDate.text.toString())
            assertFalse(tvNoSubscription.isShown)
            switchAutoConnect.performClick()
            switchKillSwitch.performClick()
            switchChangeIp.performClick()
            switchChangeCountry.performClick()
            radioBtnDynamic.performClick()
            // Typed digits are shown as minutes and seconds, so "0030" becomes "00:30" and "0230"
            // becomes "02:30".
            etChangeIpInterval.setText("0030")
            etChangeCountryInterval.setText("0230")
            assertEquals("00:30", etChangeIpInterval.text.toString())
        }
        back()
        // Saving happens on leaving the screen, so the test waits for the IP interval, 30 s stored
        // as 30_000 ms.
        AppHarness.waitUntil { stored().changeIpTimerInterval == 30_000L }
        with(stored()) {
            // One click on each switch turned auto-connect and the kill switch off and both timers
            // on.
            assertEquals(listOf(false, false, true, true, true), listOf(autoConnect, killSwitch, changeIpByTimer, changeCountryByTimer, isSignedIn))
            assertEquals("dynamic", ipAddressType)
            // "02:30" is 150 s, stored as 150_000 ms.
            assertEquals(150_000L, changeCountryTimerInterval)
        }
        openSettings()
        with(settings()) {
            assertEquals(listOf(false, false, true, true, true, false), listOf(switchAutoConnect.isChecked, switchKillSwitch.isChecked,
                switchChangeIp.isChecked, switchChangeCountry.isChecked, radioBtnDynamic.isChecked, radioBtnStatic.isChecked))
            assertEquals("00:30", etChangeIpInterval.text.toString())
            assertEquals("02:30", etChangeCountryInterval.text.toString())
        }
    }

    @Test
    fun eachPlanShowsItsTariffName() {
        signIn("plans@example.com", planId = "9")
        openSettings()
        AppHarness.waitUntil { settings().tvSubscriptionPlan.isShown }
        // Plan "9" is named "Crazy anonymity" on the stub, yet it is shown as "Maximum".
        assertEquals("Maximum", settings().tvSubscriptionPlan.text.toString())
        val stubUser = AppHarness.stub.users.getValue("plans@example.com")
        // A second order for plan "1", ending in 2031, is added while the settings screen is still
        // open.
        AppHarness.stub.orders.add(StubServer.Order("2", stubUser.id, "1", "sub", "tok", "2024-01-01", "2031-01-01"))
        back()
        // The new plan reaches the saved user only after the test has gone back to the server
        // screen.
        AppHarness.waitUntil { user()?.subscription?.planName == "Standard anonymity" }
        openSettings()
        // The end date of 2031 shows that the newer order is the one displayed.
        AppHarness.waitUntil { settings().tvSubscriptionEndDate.text.contains("2031") }
        assertEquals("Standard", settings().tvSubscriptionPlan.text.toString())
    }

    @Test
    fun logOutClearsTokenAndUserAndShowsSignIn() {
        signIn("out@example.com")
        openSettings()
        assertTrue(settings().tvNoSubscription.isShown)
        settings().tvLogOut.performClick()
        AppHarness.waitUntil { fragment() is SignInFragment }
        // Logging out removes the AUTHORIZATION_TOKEN entry from the SharedPreferences held by the
        // Hilt component.
        assertNull((component("sharedPreferences") as SharedPreferences).getString("AUTHORIZATION_TOKEN", null))
        assertNull(user())
        assertFalse(stored().isSignedIn)
        // The stored start destination is set back to SignIn, so the next launch opens the sign-in
        // form.
        assertEquals(StartDestinationData.SignIn, runBlocking { NavigationLocalDataSource(AppHarness.dataStore()).getStartDestination().first() })
    }

    @Test
    fun signUpFromSettingsShowsRegistrationOverSignIn() {
        signIn("up@example.com")
        openSettings()
        settings().tvSignUp.performClick()
        AppHarness.waitUntil { fragment() is RegistrationFragment }
        main.onBackPressedDispatcher.onBackPressed()
        // Back from registration lands on sign-in, not on settings.
        AppHarness.waitUntil { fragment() is SignInFragment }
    }

    @Test
    fun intervalsBelowTheirMinimumAreNotTakenAndLeavingSaves() {
        // Starting on Main without signing in leaves the subscription block hidden.
        AppHarness.storeStartDestination(StartDestinationData.Main)
        main = AppHarness.launch()
        openSettings()
        with(settings()) {
            assertFalse(lytSubscription.isShown)
            // Each field first gets a value it accepts (00:20, then 01:20) and then one below its
            // minimum (00:09, then 00:59); the error marks the rejected entry.
            etChangeIpInterval.setText("00:20")
            etChangeIpInterval.setText("00:09")
            etChangeCountryInterval.setText("01:20")
            etChangeCountryInterval.setText("00:59")
            AppHarness.waitUntil { etChangeIpInterval.error != null && etChangeCountryInterval.error != null }
        }
        back()
        // The rejected entries are not saved; the last accepted ones are, 20_000 ms and 80_000 ms
        // (1:20).
        AppHarness.waitUntil { stored().changeIpTimerInterval == 20_000L }
        assertEquals(80_000L, stored().changeCountryTimerInterval)
        openSettings()
        with(settings()) {
            // 00:10 and 01:00 clear both errors, so 10 s and 60 s are the lowest values accepted.
            etChangeIpInterval.setText("00:10")
            etChangeCountryInterval.setText("01:00")
            AppHarness.waitUntil { etChangeIpInterval.error == null && etChangeCountryInterval.error == null }
        }
        // A store still busy with another write when the screen closes must not lose the save.
        val gate = CompletableDeferred<Unit>()
        // busy completes once the edit below is inside the DataStore, and that edit then waits on
        // gate, so the screen's own save has to queue behind it.
        val busy = CompletableDeferred<Unit>()
        GlobalScope.launch(Dispatchers.IO) { AppHarness.dataStore().edit { busy.complete(Unit); gate.await() } }
        AppHarness.waitUntil { busy.isCompleted }
        val screen = fragment()!!
        back()
        // The screen is already gone while its save is still waiting for the store.
        assertFalse(screen.isAdded)
        gate.complete(Unit)
        // After gate opens, the queued save still lands: 10_000 ms and 60_000 ms.
        AppHarness.waitUntil { stored().changeIpTimerInterval == 10_000L }
        assertEquals(60_000L, stored().changeCountryTimerInterval)
    }
}

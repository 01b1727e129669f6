/*
 * Robolectric flows through sign-in, registration and password reset against the shared stub
 * server. Each test stores SignIn, launches the app and waits for SignInFragment. The helpers type
 * into and click views of the current fragment and then idle the main looper. They read the saved
 * token from shared preferences and the user DAO from the application component by reflection.
 * assertSignedIn checks everything a sign-in leaves behind.
 */
package com.example.authorization

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.EditText
import com.dallevik.android.AppHarness
import com.dallevik.android.ui.main.MainActivity
import com.example.data.AppDatabase
import com.example.authorization.ui.registration.RegistrationFragment
import com.example.authorization.ui.resetPassword.ResetPasswordFragment
import com.example.authorization.ui.signIn.SignInFragment
import com.example.data.appSettings.AppSettingsLocalDataSource
import com.example.data.navigation.NavigationLocalDataSource
import com.example.data.navigation.StartDestinationData
import com.example.data.user.UserDao
import com.example.main.selectServer.SelectServerFragment
import com.sun.net.httpserver.HttpServer
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AuthorizationTest {
    private lateinit var main: MainActivity
    private val stub get() = AppHarness.stub

    @Before
    fun setUp() {
        AppHarness.useStub()
        AppHarness.vpnService()
        AppHarness.storeStartDestination(StartDestinationData.SignIn)
        main = AppHarness.launch()
        AppHarness.waitUntil { AppHarness.currentFragment(main) is SignInFragment }
    }

    private fun newEmail() = "u${UUID.randomUUID().toString().take(8)}@example.com"
    /**
     * Throws if there is no current fragment or the id is not in its view.
     */
    private fun <T : View> view(id: Int): T = AppHarness.currentFragment(main)!!.requireView().findViewById<T>(id)!!
    private fun type(id: Int, text: String) { view<EditText>(id).setText(text); AppHarness.waitUntil { true } }
    private fun click(id: Int) { view<View>(id).performClick(); AppHarness.waitUntil { true } }
    /**
     * Null when the field shows no error.
     */
    private fun error(id: Int) = view<EditText>(id).error?.toString()
    private fun waitFor(type: Class<*>) = AppHarness.waitUntil { type.isInstance(AppHarness.currentFragment(main)) }
    private fun token() = AppHarness.app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null)
    private fun userDao(): UserDao {
        val component = (AppHarness.app as GeneratedComponentManager<*>).generatedComponent()
        // Reads the DAO from the component's userDao method, the same reflective route
        // AppHarness.dataStore uses.
        return component.javaClass.getDeclaredMethod("userDao").also { it.isAccessible = true }.invoke(component) as UserDao
    }

    /** Signed in from the app's start: token, user with the server's id, settings, Main stored and shown. */
    private fun assertSignedIn(email: String, password: String, remoteId: String) = runBlocking {
        waitFor(SelectServerFragment::class.java)
        AppHarness.waitUntil { runBlocking { userDao().getCurrentUser() } != null }
        assertEquals(Credentials.basic(email, password), token())
        val user = userDao().getCurrentUser()!!
        assertEquals(remoteId to email, user.remoteId to user.email)
        assertEquals(StartDestinationData.Main, NavigationLocalDataSource(AppHarness.dataStore()).getStartDestination().first())
        AppHarness.waitUntil { runBlocking { AppSettingsLocalDataSource(AppHarness.dataStore()).appSettings.first().isSignedIn } }
    }

    @Test
    fun signInWithGoodCredentialsShowsMain() {
        val email = newEmail()
        val user = stub.addUser("Ann", email, "secret1")
        // The spaces are deliberate: assertSignedIn compares the token with the bare email, so the
        // app must trim input before signing in.
        type(R.id.etEmail, " $email ")
        type(R.id.etPassword, "secret1")
        click(R.id.btnSignIn)
        assertSignedIn(email, "secret1", user.id)
        // Signed in once: no further round of sign-in saves the user again.
        Thread.sleep(300)
        AppHarness.waitUntil { true }
        // Opens the database file read-only and counts userEntity rows; exactly 1 means the user
        // was saved once.
        val db = SQLiteDatabase.openDatabase(AppHarness.app.getDatabasePath(AppDatabase.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READONLY)
        assertEquals(1L, db.use { DatabaseUtils.queryNumEntries(it, "userEntity") })
    }

    @Test
    fun signInShowsEachInputError() {
        val email = newEmail()
        stub.addUser("Ann", email, "secret1")
        click(R.id.btnSignIn)
        // An empty form reports its error on the email field.
        assertEquals("Fill in all fields", error(R.id.etEmail))
        type(R.id.etEmail, "not-an-email")
        type(R.id.etPassword, "secret1")
        // Editing a field clears that error before the next click.
        assertNull(error(R.id.etEmail))
        click(R.id.btnSignIn)
        assertEquals("Invalid email", error(R.id.etEmail))
        type(R.id.etEmail, email)
        type(R.id.etPassword, "wrong-pass")
        click(R.id.btnSignIn)
        AppHarness.waitUntil { error(R.id.etPassword) != null }
        // A rejected password puts the server's message on the password field only, and the screen
        // stays on sign-in.
        assertEquals("Wrong email or password" to null, error(R.id.etPassword) to error(R.id.etEmail))
        assertTrue(AppHarness.currentFragment(main) is SignInFragment)
        type(R.id.etPassword, "")
        // Emptying the password brings back the empty-fields error on email, so validation runs
        // again on each edit.
        assertEquals("Fill in all fields", error(R.id.etEmail))
    }

    @Test
    fun signInLinksOpenResetWithEmailAndRegistration() {
        type(R.id.etEmail, "ann@example.com")
        click(R.id.tvForgotPassword)
        waitFor(ResetPasswordFragment::class.java)
        // The reset screen opens with the email typed on sign-in.
        assertEquals("ann@example.com", view<EditText>(R.id.etEmail).text.toString())
        click(R.id.btnBack)
        waitFor(SignInFragment::class.java)
        click(R.id.tvRegistration)
        waitFor(RegistrationFragment::class.java)
        click(R.id.tvSignIn)
        waitFor(SignInFragment::class.java)
        click(R.id.btnClose)
        // Closing sign-in goes to the main server list.
        waitFor(SelectServerFragment::class.java)
    }

    @Test
    fun registrationSignsInNewUser() {
        click(R.id.tvRegistration)
        waitFor(RegistrationFragment::class.java)
        val email = newEmail()
        type(R.id.etName, "Bob")
        type(R.id.etEmail, email)
        type(R.id.etPassword, "secret2")
        click(R.id.btnSignUp)
        AppHarness.waitUntil { stub.users.containsKey(email) }
        // The stub records the language sent with registration, which must be "eng".
        assertEquals("eng", stub.users[email]!!.lang) // the app's language (English here), signed with it
        assertSignedIn(email, "secret2", stub.users[email]!!.id)
    }

    @Test
    fun registrationRejectsBadInputAndShowsServerError() {
        val email = newEmail()
        stub.addUser("Ann", email, "secret1")
        click(R.id.tvRegistration)
        waitFor(RegistrationFragment::class.java)
        val other = newEmail()
        type(R.id.etName, "Bob")
        type(R.id.etEmail, other)
        type(R.id.etPassword, "12345")
        // A five-character password and then bad@mail are tried first; neither may add a user or
        // show a toast.
        click(R.id.btnSignUp)
        type(R.id.etEmail, "bad@mail")
        type(R.id.etPassword, "123456")
        click(R.id.btnSignUp)
        type(R.id.etEmail, email)
        click(R.id.btnSignUp)
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Пользователь с таким email уже зарегистрирован", ShadowToast.getTextOfLatestToast())
        // Only one toast is shown across the three attempts, and no token is saved.
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(!stub.users.containsKey(other) && AppHarness.currentFragment(main) is RegistrationFragment)
        assertNull(token())
    }

    @Test
    fun resetPasswordKnownEmailGoesBack() {
        val email = newEmail()
        stub.addUser("Ann", email, "secret1")
        type(R.id.etEmail, email)
        click(R.id.tvForgotPassword)
        waitFor(ResetPasswordFragment::class.java)
        click(R.id.btnResetPassword)
        waitFor(SignInFragment::class.java)
        // A registered email returns to sign-in without any toast.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resetPasswordShowsNotRegisteredAndIgnoresBadEmail() {
        click(R.id.tvForgotPassword)
        waitFor(ResetPasswordFragment::class.java)
        type(R.id.etEmail, "nobody")
        click(R.id.btnResetPassword)
        AppHarness.waitUntil { true }
        // An address without a domain sends nothing and shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast())
        type(R.id.etEmail, newEmail())
        click(R.id.btnResetPassword)
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("User is not registered", ShadowToast.getTextOfLatestToast())
        assertTrue(AppHarness.currentFragment(main) is ResetPasswordFragment)
        AppHarness.leaveAndReturn() // the toast is not shown again
        // Leaving the app and coming back must not show the error toast again.
        assertEquals(1, ShadowToast.shownToastCount())
        // Any other server message is shown as given (each screen's view model builds its own Retrofit).
        val body = "{\"status\":\"error\",\"message\":\"Try again later\"}".toByteArray()
        // Port 0 picks a free port; every path answers 200 with the error JSON.
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { o -> o.write(body) } }
            start()
        }
        try {
            click(R.id.btnBack)
            waitFor(SignInFragment::class.java)
            // Only view models created after this reads the new URL, so the reset screen is opened
            // again after the change.
            System.setProperty("dallevik.server.url", "http://127.0.0.1:${other.address.port}/")
            click(R.id.tvForgotPassword)
            waitFor(ResetPasswordFragment::class.java)
            type(R.id.etEmail, newEmail())
            click(R.id.btnResetPassword)
            AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == "Try again later" }
        } finally {
            // Stopped in finally, so the port is freed even if the wait fails; the next setUp
            // points the app back at the stub.
            other.stop(0)
        }
    }
}

/*
 * Exercises the data layer's repositories and use cases against a stub HTTP server under
 * Robolectric. Most bindings are pulled out of the app's generated Hilt singleton component by
 * reflection, so the tests run on the same wiring the app uses. setUp points the app at the stub
 * before every test. Token, user, server and settings state then flows through the repositories
 * into Room or DataStore, and the assertions compare that state with what the stub holds. The
 * unreachable helper builds a binding against a closed port to drive the network-failure path,
 * then points the app back at the stub.
 */
package com.example.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dallevik.android.AppHarness
import com.dallevik.android.useCases.GetStartDestinationUseCase
import com.example.common.usecases.GetAppSettingsUseCase
import com.example.common.usecases.LogOutUseCase
import com.example.common.usecases.Result
import com.example.common.usecases.SetStartDestinationUseCase
import com.example.common.usecases.UpdateAppSettingsUseCase
import com.example.common.usecases.UpdateAuthorizationTokenUseCase
import com.example.data.appSettings.AppSettingsLocalDataSource
import com.example.data.appSettings.AppSettingsRepository
import com.example.data.authorization.AuthorizationRepository
import com.example.data.authorization.network.AuthorizationService
import com.example.data.ipAddress.IpAddressRepository
import com.example.data.ipAddress.IpAddressService
import com.example.data.navigation.NavigationLocalDataSource
import com.example.data.navigation.NavigationRepository
import com.example.data.server.ServerRepository
import com.example.data.server.local.ServerDao
import com.example.data.server.local.ServerEntity
import com.example.data.server.local.ServerLocalDataSource
import com.example.data.server.network.ServerService
import com.example.data.server.remote.ServerRemoteDataSource
import com.example.data.token.TokenRepository
import com.example.data.user.UserRepository
import com.example.domain.*
import com.example.main.useCases.CurrentServerUseCase
import com.example.main.useCases.GetServersUseCase
import com.example.main.useCases.UpdateServersInLocalUseCase
import com.example.stubserver.StubServer
import dagger.hilt.internal.GeneratedComponentManager
import java.io.IOException
import java.net.ServerSocket
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer's rules, through the app's own classes as its Hilt component joins them, against the stub. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Handed out by AppHarness.useStub; the tests read its users, servers, plans and pings to know
     * what the app should have fetched or sent.
     */
    private lateinit var stub: StubServer

    /**
     * Runs before every test, so each test starts pointed at the stub; unreachable calls useStub
     * again for the same reason.
     */
    @Before fun setUp() { stub = AppHarness.useStub() }

    /** A binding of the app's SingletonC, by its provider method's name. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> get(name: String): T {
        // The generated application implements GeneratedComponentManager, and its component
        // exposes each binding through a no-argument method; that method may be non-public, hence
        // getDeclaredMethod and isAccessible.
        val component = (AppHarness.app as GeneratedComponentManager<*>).generatedComponent()
        // Throws NoSuchMethodException if name matches no method declared on the component class
        // itself; the cast is unchecked, so a wrong T fails only where the result is used.
        return component.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(component) as T
    }

    /** The binding built while the base URL points at a closed port. */
    private fun <T> unreachable(name: String): T {
        // ServerSocket(0) binds a free port and use closes it at once, so the URL names a local
        // port with no listener, and requests fail to connect.
        System.setProperty("dallevik.server.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        // get runs while the property names the closed port; finally calls useStub again even if
        // get throws, so the rest of the test is back on the stub.
        return try { get(name) } finally { AppHarness.useStub() }
    }

    /**
     * Runs a test body on the IO dispatcher and blocks until it ends, keeping network and Room
     * calls off the test thread, which Robolectric treats as the main thread.
     */
    private fun io(block: suspend CoroutineScope.() -> Unit) = runBlocking(Dispatchers.IO, block)
    /**
     * A getter rather than a stored value, so each use asks the component again.
     */
    private val tokens get() = get<TokenRepository>("tokenRepository")
    /**
     * Stores a token for these credentials directly, without UpdateAuthorizationTokenUseCase;
     * later requests authenticate with it.
     */
    private fun useToken(email: String, password: String) = tokens.setAuthorizationToken(AuthorizationTokenData(email, password))
    /**
     * A fresh repository over the component's authorizationApi; the assertions below show it sends
     * whichever token is stored when each request is made.
     */
    private fun auth() = AuthorizationRepository(AuthorizationService(get("authorizationApi")))

    @Test
    fun signUpThenBasicTokenAuthorizesEachRequest() = io {
        val auth = auth()
        val (name, email, pass) = listOf("Ann", "ann.data@test.example", "secret1")
        // SignatureFactory signs the same name, email, password and language the request carries.
        val data = SignUpData(name, email, pass, AppLanguage.English,
            SignatureFactory.createSignatureForSignUp(name, email, pass, AppLanguage.English))
        assertEquals(SignUpResult(true, null), auth.signUp(data))
        // The same data again: the stub already holds this email and answers with its duplicate
        // message as a result, not an exception.
        assertEquals(SignUpResult(false, "Пользователь с таким email уже зарегистрирован"), auth.signUp(data))
        // No token is stored yet, so the user-id request fails with a null id.
        assertEquals(GetUserIdResult(false, null), auth.getUserId())
        // The use case stores the token through the repository and wraps the outcome in
        // Result.Success.
        assertEquals(Result.Success(UpdateTokenResult(true)),
            UpdateAuthorizationTokenUseCase(tokens)(AuthorizationTokenData(email, pass)))
        // The token is HTTP Basic: email a with password b gives "Basic " followed by the Base64
        // of "a:b", which is "YTpi".
        assertEquals("Basic " + Base64.getEncoder().encodeToString("$email:$pass".toByteArray()), tokens.getAuthorizationToken())
        assertTrue(auth.signIn().isSignInSuccessful)
        // getValue throws if the sign-up did not register the email on the stub.
        val user = stub.users.getValue(email)
        assertEquals(GetUserIdResult(true, user.id), auth.getUserId())
        assertEquals(user.pptpPassword, auth.getPasswordPPTP().passwordPptp)
        // A wrong password, then an unknown email: each must fail both sign-in and the user-id
        // lookup, so the currently stored token decides, not an earlier success.
        for ((e, p) in listOf(email to "wrong", "nobody.data@test.example" to pass)) {
            useToken(e, p)
            assertFalse(auth.signIn().isSignInSuccessful)
            assertEquals(GetUserIdResult(false, null), auth.getUserId())
        }
    }

    @Test
    fun serversRefreshedSignedInAndNotIntoRoom() = io {
        val repo = get<ServerRepository>("serverRepository")
        val update = UpdateServersInLocalUseCase(repo)
        // Room is empty at the start; first() takes the flow's current value.
        assertEquals(emptyList<Server>(), repo.servers.first())
        // The Boolean argument is false here, and true once a token is stored below.
        assertTrue(update(false) is Result.Success)
        val stored = GetServersUseCase(repo).getServersFlow().first()!!
        // Compared as sets, so row order doesn't matter; each stored server's currentIp must equal
        // its first ip.
        assertEquals(stub.servers.map { listOf(it.id, it.ips.first(), it.countryCode, it.countryName, it.city) + it.ips }.toSet(),
            stored.map { listOf(it.id, it.currentIp, it.countryCode, it.countryName, it.city) + it.ips }.toSet())
        // The flow delivers servers sorted by country name.
        assertEquals(stored.map { it.countryName }.sorted(), stored.map { it.countryName })
        // The size check catches duplicates that the set comparison would hide.
        assertEquals(stub.servers.size, stored.size)
        // The stub rejects this token: the refresh's result is ignored, and the stored list must
        // keep its size.
        useToken("nobody.data@test.example", "pw")
        update(true)
        assertEquals(stub.servers.size, repo.servers.first()!!.size)
        // Writing one row leaves only that row in the flow, so addServers replaces the stored
        // servers rather than appending to them.
        get<ServerLocalDataSource>("serverLocalDataSource").addServers(listOf(ServerEntity.fromDomain(stored[0].copy(id = "x"))))
        assertEquals(listOf("x"), repo.servers.first()!!.map { it.id })
        // With a valid user, a signed-in refresh succeeds and brings back the stub's full set,
        // dropping the "x" row.
        stub.addUser("Bob", "bob.data@test.example", "pw")
        useToken("bob.data@test.example", "pw")
        assertTrue(update(true) is Result.Success)
        assertEquals(stub.servers.map { it.id }.toSet(), repo.servers.first()!!.map { it.id }.toSet())

        // Wired by hand over a serverApi bound to the closed port, but sharing the component's
        // local data source, so the failure can be checked against the stored rows.
        val offline = ServerRepository(ServerRemoteDataSource(ServerService(unreachable("serverApi"))), get("serverLocalDataSource"))
        val result = UpdateServersInLocalUseCase(offline)(false)
        // The connection failure surfaces as Result.Error holding an IOException, not as a thrown
        // exception.
        assertTrue((result as Result.Error).exception is IOException)
        var handed = false
        // Neither handle nor handleSuccess may run its block for this Error.
        result.handle { handed = true }
        result.handleSuccess { handed = true }
        assertFalse(handed)
        // The failed refresh keeps the rows already in Room.
        assertEquals(stub.servers.size, repo.servers.first()!!.size)
    }

    @Test
    fun currentServerSelection() = io {
        val repo = get<ServerRepository>("serverRepository")
        UpdateServersInLocalUseCase(repo)(false)
        // Destructuring needs at least two stored servers.
        val (a, b) = repo.servers.first()!!
        val current = CurrentServerUseCase(repo)
        assertNull(current.getCurrentServerFlow().first())
        current.setCurrentServer(a)
        assertEquals(a, current.getCurrentServerFlow().first())
        // Selecting b with its second ip moves the selection off a and keeps the chosen ip.
        current.setCurrentServer(b.copy(currentIp = b.ips[1]))
        assertEquals(b.copy(currentIp = b.ips[1]), current.getCurrentServerFlow().first())
        // Reads raw Room rows to see the isSelected flag, which the domain model doesn't carry.
        val rows = get<ServerDao>("serverDao").getServersFlow().first()
        assertEquals(listOf(b.id), rows.filter { it.isSelected }.map { it.id })
        assertEquals(b.ips[1], rows.first { it.id == b.id }.currentIp)
        // null clears the selection without deleting any server.
        repo.setCurrentServer(null)
        assertNull(current.getCurrentServerFlow().first())
        assertEquals(stub.servers.size, repo.servers.first()!!.size)
    }

    @Test
    fun settingsAndStartDestinationSurviveNewDataSource() = io {
        // Each call builds a new repository over the same DataStore, so values read back come from
        // storage rather than from an in-memory copy.
        fun settings() = AppSettingsRepository(AppSettingsLocalDataSource(AppHarness.dataStore()))
        fun navigation() = NavigationRepository(NavigationLocalDataSource(AppHarness.dataStore()))
        // The start destination arrives as a Result.Success wrapping a flow; the cast throws on an
        // Error, and first() takes the current value.
        suspend fun start() = (GetStartDestinationUseCase(navigation())(Unit) as Result.Success).data.first()
        val defaults = GetAppSettingsUseCase(settings()).execute().first()
        // Defaults with nothing stored: autoConnect and killSwitch on, neither signed in nor
        // subscribed.
        assertTrue(defaults.autoConnect && defaults.killSwitch && !defaults.isSignedIn && !defaults.isSubscribed)
        // Ten positional values; after the round trip through storage, the object read back must
        // equal the one written.
        val saved = AppSettings(false, false, true, VpnProtocol.Ikev2.name, IpAddressType.Dynamic.type, true, 15_000L, true, 90_000L, true)
        assertTrue(UpdateAppSettingsUseCase(settings())(UpdateAppSettingsUseCase.UpdateAppSettingsParameters(saved)) is Result.Success)
        assertEquals(saved, GetAppSettingsUseCase(settings()).execute().first())

        // Nothing stored yet, so the start destination is Onboarding.
        assertEquals(StartDestination.Onboarding, start())
        for (d in listOf(StartDestination.Onboarding, StartDestination.AuthorizationSignIn, StartDestination.AuthorizationSignUp, StartDestination.Main)) {
            assertTrue(SetStartDestinationUseCase(navigation())(d) is Result.Success)
            assertEquals(d, start())
        }
        // A raw value under this key that names no known destination falls back to Onboarding
        // rather than failing.
        AppHarness.dataStore().edit { it[stringPreferencesKey("START_DESTINATION")] = "Settings" }
        assertEquals(StartDestination.Onboarding, start())
    }

    @Test
    fun logOutClearsTokenAndUser() = io {
        val remote = stub.addUser("Cy", "cy.data@test.example", "pw")
        useToken(remote.email, "pw")
        val users = get<UserRepository>("userRepository")
        // Stores a user locally under the stub user's remote id and email, with test values for
        // the subscription.
        users.setCurrentUserInLocal(User("local", remote.id, UserSubscription("Crazy anonymity", "2030-01-31"), remote.email))
        val user = users.getCurrentUserFlow().first()!!
        assertEquals(listOf("local", remote.id, remote.email, "Crazy anonymity", "2030-01-31"),
            listOf(user.localId, user.remoteId, user.email, user.subscription?.planName, user.subscription?.dateEnd))
        var loggedOut = false
        // handleSuccess runs its block only on Success, so loggedOut proves the use case
        // succeeded.
        LogOutUseCase(users, tokens)(Unit).handleSuccess { loggedOut = true }
        assertTrue(loggedOut)
        assertNull(tokens.getAuthorizationToken())
        assertNull(users.getCurrentUser())
        // With no token left, the stub rejects sign-in.
        assertFalse(auth().signIn().isSignInSuccessful)
    }

    @Test
    fun stubAnswersTheAppsRequests() = io {
        val known = stub.addUser("Dee", "dee.data@test.example", "pw")
        val unknown = "nobody.data@test.example"
        // Unknown email: the reset fails with the stub's message.
        assertEquals(ResetPasswordResult(false, "Пользователь не зарегистрирован"),
            auth().resetPassword(ResetPasswordData(unknown, SignatureFactory.createSignature(unknown))))
        assertTrue(auth().resetPassword(ResetPasswordData(known.email, SignatureFactory.createSignature(known.email))).isSuccessful)
        val service = ServerService(get("serverApi"))
        assertEquals(stub.plans.map { it.subscriptionId }, service.getPlans().execute().body()!!.plans.map { it.subscriptionId })
        // Without a token, the subscriptions body is null.
        assertNull(service.getUserSubscriptions().execute().body())
        useToken(known.email, "pw")
        // Signed in but without orders, the user gets an empty list, not null.
        assertEquals(0, service.getUserSubscriptions().execute().body()!!.data.size)
        val ips = IpAddressRepository(IpAddressService(get("ipAddressApi")))
        val ip = stub.servers[2].ips[1]
        // The third stub server's second ip; once changed, it is reported as the current address.
        assertTrue(ips.changeIp(ip, "remote", "set"))
        assertEquals(ip, ips.getCurrentIpAddress())
        assertTrue(ips.ping(stub.servers[0].id).contains("ok"))
        // The stub records the ping under the token's email, with the server id, type ikev2 and os
        // android.
        assertEquals(listOf(stub.servers[0].id, "ikev2", "android"), stub.pings.last { it.userEmail == known.email }.let { listOf(it.serverId, it.type, it.os) })
    }
}

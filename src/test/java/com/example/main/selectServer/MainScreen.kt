/*
 * A page object over the main screen for the Robolectric tests. It reaches SelectServerFragment's
 * data binding, reads the server list as "kind: country" strings, finds open bottom sheets, and
 * reads stored servers from Room through the app's Hilt component. open and signedIn launch the
 * app from a stored start destination and wait until the screen has content, so callers can act on
 * it at once.
 */
package com.example.main.selectServer

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dallevik.android.AppHarness
import com.dallevik.android.AppHarness.waitUntil
import com.dallevik.android.ui.main.MainActivity
import com.example.authorization.databinding.FragmentSignInBinding
import com.example.data.navigation.StartDestinationData
import com.example.data.server.local.ServerDao
import com.example.main.R
import com.example.main.databinding.FragmentSelectServerBinding
import com.example.stubserver.StubServer
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The main screen as the tests drive it: its rows ("kind: country, city"), sheets and stored servers. */
class MainScreen(val main: MainActivity) {
    /**
     * A getter, so it follows fragment changes; the cast throws if another fragment is current.
     */
    val fragment get() = AppHarness.currentFragment(main) as SelectServerFragment
    /**
     * The binding of the fragment's current view; throws if none was set.
     */
    val binding: FragmentSelectServerBinding get() = DataBindingUtil.getBinding(fragment.requireView())!!

    /**
     * Lists only the item views the RecyclerView has attached.
     */
    fun rows() = binding.rvServers.children.map { "${it.text(R.id.tvKind)}: ${it.text(R.id.tvCountry)}" }.toList()
    fun row(kind: Int): View = binding.rvServers.children.first { it.text(R.id.tvKind) == main.getString(kind) }
    /**
     * Skips sheets being removed, so a closing sheet already reads as gone.
     */
    inline fun <reified T : Fragment> sheet(): T? =
        fragment.parentFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isAdded && !it.isRemoving }

    private val dao get() = component<ServerDao>("serverDao")
    /**
     * Blocks the caller's thread; first() takes the flow's current value.
     */
    fun stored() = runBlocking { dao.getServersFlow().first() }
    fun current() = runBlocking { dao.getSelectedServer().first() }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> component(name: String) = (AppHarness.app as GeneratedComponentManager<*>).generatedComponent().let { c ->
            c.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(c) as T }
        fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

        /** From the app's start with Main stored, not signed in. */
        fun open(): MainScreen {
            AppHarness.storeStartDestination(StartDestinationData.Main)
            // Rows and a shown IP address mean the servers and the address have loaded.
            return MainScreen(AppHarness.launch()).apply { waitUntil { rows().isNotEmpty() && binding.tvIpAddress.text.isNotEmpty() } }
        }

        /** Signs up [email] on the stub with an order of [planId], signs in on the sign-in screen and lands on main. */
        fun signedIn(email: String, planId: String): MainScreen {
            val user = AppHarness.stub.addUser("Ann", email, "secret1")
            // The order ties the plan to the new user on the stub, which then reports it among the
            // user's subscriptions.
            AppHarness.stub.orders.add(StubServer.Order("1", user.id, planId, "sub", "tok", "2024-01-01", "2030-05-01"))
            AppHarness.storeStartDestination(StartDestinationData.SignIn)
            val main = AppHarness.launch()
            with(DataBindingUtil.getBinding<FragmentSignInBinding>(AppHarness.currentFragment(main)!!.requireView())!!) {
                // Fills in the sign-in form and submits it.
                etEmail.setText(email); etPassword.setText("secret1"); btnSignIn.performClick()
            }
            waitUntil { AppHarness.currentFragment(main) is SelectServerFragment }
            // Returns only once rows are listed and the connect button is shown.
            return MainScreen(main).apply { waitUntil { rows().isNotEmpty() && binding.btnConnect.isShown } }
        }
    }
}

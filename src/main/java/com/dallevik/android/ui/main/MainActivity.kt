/*
 * Chooses which navigation graph the activity's nav host shows, driven by the start destination
 * the view model emits. The layout is set before observing, so the nav host fragment exists when
 * the first non-null value arrives. Each new emission inflates a graph and replaces the current
 * one.
 */
package com.dallevik.android.ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.domain.StartDestination
import com.dallevik.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var navController: NavController
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setObservers()
    }

    private fun setObservers() {
        // The state flow starts at null, so nothing is set until a destination arrives; the
        // activity as owner means updates only land while it is started.
        viewModel.startDestination.asLiveData().observe(this) { startDestination ->
            startDestination?.let { setStartNavGraph(it) }
        }
    }

    private fun setStartNavGraph(startDestination: StartDestination) {
        // Any destination other than main or authorization falls back to onboarding
        val navGraph =
            when (startDestination) {
                StartDestination.Main -> R.navigation.main_nav_graph
                StartDestination.AuthorizationSignIn,
                StartDestination.AuthorizationSignUp,
                -> R.navigation.authorization_nav_graph
                else -> R.navigation.onboarding_nav_graph
            }

        // The controller is looked up again on every emission.
        navController = getNavController()
        val inflatedNavGraph = navController.navInflater.inflate(navGraph)
        navController.graph = inflatedNavGraph
        // Sign-up reuses the authorization graph, then moves straight from sign-in to
        // registration, so this action must be valid from that graph's start destination.
        if (startDestination == StartDestination.AuthorizationSignUp) {
            navController.navigate(R.id.action_signInFragment_to_registrationFragment)
        }
    }

    private fun getNavController(): NavController {
        // The cast fails at runtime if the container is missing or is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.app_container_fragment) as NavHostFragment
        return navHostFragment.navController
    }
}

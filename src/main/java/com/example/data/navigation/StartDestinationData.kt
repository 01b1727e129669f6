package com.example.data.navigation

import com.example.domain.StartDestination

/**
 * Renaming a name makes values saved earlier unmatched, and NavigationLocalDataSource then reads
 * them as Onboarding.
 */
sealed class StartDestinationData(val name: String) {

    object Onboarding : StartDestinationData("Onboarding")

    object SignIn : StartDestinationData("SignIn")

    object SignUp : StartDestinationData("SignUp")

    object Main : StartDestinationData("Main")

    fun toDomain(): StartDestination = when (this) {
        Onboarding -> StartDestination.Onboarding
        SignIn -> StartDestination.AuthorizationSignIn
        SignUp -> StartDestination.AuthorizationSignUp
        Main -> StartDestination.Main
    }

    companion object {
        fun fromDomain(startDestination: StartDestination): StartDestinationData = when (startDestination) {
            StartDestination.Onboarding -> Onboarding
            StartDestination.AuthorizationSignIn -> SignIn
            StartDestination.AuthorizationSignUp -> SignUp
            StartDestination.Main -> Main
        }
    }
}

/*
 * A closed set of serializable start screens, each a singleton with a name. The sign-in and
 * sign-up names drop the Authorization prefix.
 */
package com.example.domain

import java.io.Serializable

sealed class StartDestination(val name: String): Serializable {

    object Onboarding : StartDestination("Onboarding")
    object AuthorizationSignIn : StartDestination("SignIn")
    object AuthorizationSignUp : StartDestination("SignUp")
    object Main : StartDestination("Main")
}

package com.example.domain

import java.io.Serializable

sealed class StartDestination(val name: String): Serializable {

    object Onboarding : StartDestination("Onboarding")
    object AuthorizationSignIn : StartDestination("SignUp")
    object AuthorizationSignUp : StartDestination("SignIn")
    object Main : StartDestination("Main")
}

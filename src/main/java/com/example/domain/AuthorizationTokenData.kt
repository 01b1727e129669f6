package com.example.domain

/**
 * The credentials the Basic authorization token is made from.
 */
data class AuthorizationTokenData(val email: String, val password: String)

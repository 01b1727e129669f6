/*
 * Shared string constants for the protocol, the platform and the package name.
 */
package com.example.domain

const val IKEV2 = "ikev2"
const val ANDROID = "android"
const val APP_PACKAGE = "com.sampleapp.android"

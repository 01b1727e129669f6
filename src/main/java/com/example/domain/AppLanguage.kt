/*
 * Closed set of two app languages, each with a display name and a code.
 */
package com.example.domain

sealed class AppLanguage private constructor(val name: String, val code: String) {
    object Russian : AppLanguage("Russian", "ru")
    object English : AppLanguage("English", "eng")
}

/*
 * A sealed string wrapper, where Empty wraps the empty string.
 */
package com.example.domain

sealed class Text(val string: String) {
    object Empty: Text("")
}

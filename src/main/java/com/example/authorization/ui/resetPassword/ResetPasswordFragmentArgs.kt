/*
 * Converts the screen's single email navigation argument between a Bundle and a typed object,
 * using the key "email".
 */
package com.example.authorization.ui.resetPassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
    val email: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            val __email : String
            // A missing key falls back to an empty email, but a key that is present with a null
            // value throws IllegalArgumentException. For example, an empty Bundle yields
            // ResetPasswordFragmentArgs("").
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email") ?:
                        throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                __email = ""
            }
            return ResetPasswordFragmentArgs(__email)
        }
    }
}

package com.example.authorization

/**
 * Input errors of the sign-in screen, each with the text shown for it.
 */
enum class InputError(val message: Int) {
    /**
     * Each value holds a string resource id, not the text itself.
     */
    EmptyFields(R.string.auth_error_empty_fields),
    InvalidEmail(R.string.auth_error_invalid_email),
    WrongPassword(R.string.auth_error_wrong_password)
}

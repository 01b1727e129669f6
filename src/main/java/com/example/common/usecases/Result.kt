package com.example.common.usecases

import android.util.Log

/**
 * What a [UseCase] gives back: its value, or the exception it threw.
 */
sealed class Result<out R> {
    data class Success<out R>(val data: R) : Result<R>()
    data class Error(val exception: Exception) : Result<Nothing>()

    /**
     * Hands the value to [onSuccess]; an error is logged.
     */
    inline fun handle(onSuccess: (R) -> Unit) {
        /**
         * An Error goes to Log.e under the tag UseCase, with its stack trace, and onSuccess is not
         * called.
         */
        when (this) {
            is Success -> onSuccess(data)
            is Error -> Log.e("UseCase", exception.toString(), exception)
        }
    }

    /**
     * Hands the value to [onSuccess]; an error is ignored.
     */
    inline fun handleSuccess(onSuccess: (R) -> Unit) {
        // An Error is dropped without any log.
        if (this is Success) onSuccess(data)
    }
}

/*
 * Holds the email being edited and runs the password-reset request for it, turning the outcome
 * into UI events. The fragment pushes text in through onEmailTextChanged. onResetPasswordClick
 * validates that text, signs it with SignatureFactory and calls ResetPasswordUseCase in
 * viewModelScope. Results leave through shared flows exposed as LiveData, which the fragment
 * observes to show toasts or to go back.
 */
package com.example.authorization.ui.resetPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.example.authorization.R
import com.example.authorization.useCases.ResetPasswordUseCase
import com.example.common.util.SingleLiveEvent
import com.example.domain.EmailValidator
import com.example.domain.ResetPasswordData
import com.example.domain.SignatureFactory
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase
) : ViewModel() {

    private var email: String = ""

    val hideKeyboard = SingleLiveEvent<Unit>()

    /**
     * replay = 1 keeps the latest emission, so a LiveData observer that becomes active after
     * tryEmit still receives it.
     */
    private val _onBackPressed = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val onBackPressed: LiveData<Boolean> = _onBackPressed.asLiveData()

    private val _showToast = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val showToast: LiveData<String> = _showToast.asLiveData()

    private val _showToastRes = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val showToastRes: LiveData<Int> = _showToastRes.asLiveData()

    fun onResetPasswordClick() {
        // An email that fails validation ends the click with no request and no message.
        if (EmailValidator.isEmailValid(email)) {
            resetPassword()
        }
    }

    fun onEmailTextChanged(newText: String) {
        email = newText
    }

    fun onBackClick() {
        _onBackPressed.tryEmit(true)
    }

    fun onRootClick() {
        hideKeyboard.call()
    }

    private fun resetPassword() {
        val signature = SignatureFactory.createSignature(email)
        viewModelScope.launch {
            val data = ResetPasswordData(
                email = email,
                signature = signature
            )
            // A failed result whose message equals that one exact text is shown through the
            // user_not_registered string resource. Any other failure message is shown as-is.
            // Success navigates back through the same event the back button uses.
            resetPasswordUseCase(data).handleSuccess { result ->
                if (!result.isSuccessful) {
                    if (result.message == "Пользователь не зарегистрирован") {
                        _showToastRes.tryEmit(R.string.user_not_registered)
                    } else {
                        _showToast.tryEmit(result.message)
                    }
                } else {
                    _onBackPressed.tryEmit(true)
                }
            }
        }
    }
}

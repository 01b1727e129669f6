/*
 * Drives a sign-in screen: text callbacks store trimmed email and password, inputError reports
 * empty, invalid or rejected credentials, and SingleLiveEvent fields fire one-shot keyboard and
 * navigation events. A sign-in click validates the fields, then runs a chain of coroutines in
 * viewModelScope: a token update, then sign-in, then a settings write, a user-id lookup, a local
 * user save and a start-destination change. Each stage is launched only after the stage before it
 * reports success. appSettings is collected from construction, so its latest value is on hand when
 * the settings are rebuilt after sign-in.
 */
package com.example.authorization.ui.signIn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.authorization.InputError
import com.example.authorization.useCases.GetUserIdUseCase
import com.example.authorization.useCases.SignInUseCase
import com.example.authorization.useCases.UpdateCurrentUserInLocalUseCase
import com.example.common.usecases.GetAppSettingsUseCase
import com.example.common.usecases.SetStartDestinationUseCase
import com.example.common.usecases.UpdateAppSettingsUseCase
import com.example.common.usecases.UpdateAuthorizationTokenUseCase
import com.example.common.util.SingleLiveEvent
import com.example.domain.AppSettings
import com.example.domain.AuthorizationTokenData
import com.example.domain.EmailValidator
import com.example.domain.GetUserIdResult
import com.example.domain.SignInResult
import com.example.domain.StartDestination
import com.example.domain.Text
import com.example.domain.UpdateTokenResult
import com.example.domain.User

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SignInViewModel @Inject constructor(
    getAppSettingsUseCase: GetAppSettingsUseCase,
    private val updateAuthorizationTokenUseCase: UpdateAuthorizationTokenUseCase,
    private val signInUseCase: SignInUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val updateCurrentUserInLocalUseCase: UpdateCurrentUserInLocalUseCase,
    private val setStartDestinationUseCase: SetStartDestinationUseCase,
    private val updateAppSettingsUseCase: UpdateAppSettingsUseCase,
) : ViewModel() {

    /**
     * Collection starts eagerly with null as the initial value, so any read before the first
     * emission sees null and updateAppSettings falls back to defaults.
     */
    val appSettings: StateFlow<AppSettings?> =
        getAppSettingsUseCase.execute().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Written only by the text-change callbacks, always trimmed; the token request, the local user
     * record and both navigation events use these values.
     */
    private var email = Text.Empty.string
    private var password = Text.Empty.string

    val hideKeyboard = SingleLiveEvent()
    val closeApplication = SingleLiveEvent()
    /**
     * Both carry the current email to the next screen.
     */
    val navigateToResetPasswordScreen = SingleLiveEvent<String>()
    val navigateToRegistrationScreen = SingleLiveEvent<String>()

    val _inputError = MutableStateFlow<InputError?>(null)
    /**
     * Null means no error to show; every validation step writes here.
     */
    val inputError = _inputError.asStateFlow()

    fun onRootClick() {
        hideKeyboard.call()
    }

    /**
     * Only changes the start destination to Main; closeApplication is not fired here.
     */
    fun onCloseAppClick() {
        moveToMainFragment()
    }

    fun onRegistrationClick() {
        navigateToRegistrationScreen.value = email
    }

    fun onForgotPasswordClick() {
        navigateToResetPasswordScreen.value = email
    }

    fun onSignInClick() {
        // checkFieldsEmpty also writes inputError, so this click shows EmptyFields or clears an
        // earlier error before the email format is checked.
        if (checkFieldsEmpty())
            return
        if (!EmailValidator.isEmailValid(email)) {
            _inputError.value = InputError.InvalidEmail
        } else {
            updateAuthorizationToken()
        }
    }

    fun onEmailTextChanged(email: String) {
        this.email = email.trim()
        // Because checkFieldsEmpty writes the error too, typing an email while the password is
        // still empty shows EmptyFields at once.
        if (!checkFieldsEmpty()) {
            _inputError.value = null
        }
    }

    private fun moveToMainFragment() {
        viewModelScope.launch {
            setStartDestinationUseCase(StartDestination.Main)
        }
    }

    fun onPasswordTextChanged(password: String) {
        this.password = password.trim()
        if (!checkFieldsEmpty()) {
            _inputError.value = null
        }
    }

    private fun checkFieldsEmpty(): Boolean {
        _inputError.value =
            if (email.isNotEmpty() && password.isNotEmpty()) null else InputError.EmptyFields
        return email.isEmpty() || password.isEmpty()
    }

    private fun updateAuthorizationToken() {
        val parameters = AuthorizationTokenData(email, password)
        viewModelScope.launch {
            // signIn starts its own coroutine, so this one finishes right after the token result
            // is handled.
            updateAuthorizationTokenUseCase(parameters).handleSuccess { result: UpdateTokenResult ->
                if (result.isUpdateTokenSuccess) {
                    signIn()
                }
            }
        }
    }

    private fun signIn() {
        viewModelScope.launch {
            signInUseCase(Unit).handle({ result: SignInResult ->
                if (result.isSignInSuccessful) {
                    // A separate coroutine is launched here so the settings write and user-id
                    // lookup run outside the sign-in result handler.
                    viewModelScope.launch {
                        // updateAppSettings only launches its own coroutine and returns, so the
                        // settings write is not finished before the user-id lookup starts.
                        updateAppSettings()
                        getUserIdUseCase(Unit).handle({ userIdResponse: GetUserIdResult ->
                            if (userIdResponse.isSuccessful) {
                                // The user save and the destination change each launch their own
                                // coroutine, so they have no fixed completion order.
                                updateCurrentUserInLocal(userIdResponse.userId)
                                updateStartDestination()
                            }
                        })
                    }
                } else {
                    // Any unsuccessful sign-in result, whatever its cause, is reported as
                    // WrongPassword.
                    _inputError.value = InputError.WrongPassword
                }
            })
        }
    }

    // Keeps the current settings (or defaults when none are loaded yet) and marks the last flag as set
    private fun updateAppSettings() {
        // appSettings.value is read once per field; if it is still null, every field takes its
        // default and only isSignedIn differs.
        val settings = AppSettings(
            appSettings.value?.autoConnect ?: AppSettings.DEFAULT_AUTO_CONNECT,
            appSettings.value?.killSwitch ?: AppSettings.DEFAULT_KILL_SWITCH,
            appSettings.value?.isSubscribed ?: AppSettings.DEFAULT_IS_SIBSCRIBED,
            appSettings.value?.vpnProtocol ?: AppSettings.DEFAULT_VPN_PROTOCOL,
            appSettings.value?.ipAddressType ?: AppSettings.DEFAULT_IP_ADDRESS_TYPE,
            appSettings.value?.changeIpByTimer ?: AppSettings.DEFAULT_CHANGE_IP_BY_TIMER,
            changeIpTimerInterval = appSettings.value?.changeIpTimerInterval
                ?: AppSettings.DEFAULT_TIMER_INTERVAL,
            changeCountryByTimer = appSettings.value?.changeCountryByTimer
                ?: AppSettings.DEFAULT_COUNTRY_BY_TIMER,
            changeCountryTimerInterval = appSettings.value?.changeCountryTimerInterval
                ?: AppSettings.DEFAULT_TIMER_INTERVAL,
            isSignedIn = true
        )
        val updateAppSettingsParameters = UpdateAppSettingsUseCase.UpdateAppSettingsParameters(settings)
        viewModelScope.launch {
            updateAppSettingsUseCase(updateAppSettingsParameters)
        }
    }

    private fun updateCurrentUserInLocal(userId: String?) {
        // A new random UUID is generated on each successful sign-in, paired with the looked-up
        // user id and the current email.
        val userParameters = User(UUID.randomUUID().toString(), userId, null, email)
        viewModelScope.launch {
            updateCurrentUserInLocalUseCase(userParameters)
        }
    }

    private fun updateStartDestination() {
        // Runs the same use case call as moveToMainFragment.
        viewModelScope.launch {
            setStartDestinationUseCase(StartDestination.Main)
        }
    }
}

/*
 * Runs the registration screen. The text callbacks store the trimmed login, email and password,
 * and a sign-up tap checks them before sending a signed sign-up request. On success it marks the
 * app as signed in, stores the email and password as authorization data, asks for the user's ID,
 * then saves a local user and sets the main screen as the start destination. A failed sign-up
 * shows the server's error through errorMessage. All work runs in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package com.example.authorization.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.authorization.useCases.GetUserIdUseCase
import com.example.authorization.useCases.SignUpUseCase
import com.example.authorization.useCases.UpdateCurrentUserInLocalUseCase
import com.example.common.usecases.GetAppLanguageUseCase
import com.example.common.usecases.SetStartDestinationUseCase
import com.example.common.usecases.UpdateAppSettingsUseCase
import com.example.common.usecases.UpdateAuthorizationTokenUseCase
import com.example.common.util.SingleLiveEvent
import com.example.domain.AppLanguage
import com.example.domain.AppSettings
import com.example.domain.AuthorizationTokenData
import com.example.domain.EmailValidator
import com.example.domain.PasswordValidator
import com.example.domain.SignUpData
import com.example.domain.SignatureFactory
import com.example.domain.StartDestination
import com.example.domain.Text
import com.example.domain.User

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

class RegistrationViewModel @Inject constructor(
    private val updateAuthorizationTokenUseCase: UpdateAuthorizationTokenUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val updateCurrentUserInLocalUseCase: UpdateCurrentUserInLocalUseCase,
    private val setStartDestinationUseCase: SetStartDestinationUseCase,
    private val getAppLanguageUseCase: GetAppLanguageUseCase,
    private val updateAppSettingsUseCase: UpdateAppSettingsUseCase
) : ViewModel() {
    /**
     * These hold the latest input from the text callbacks, already trimmed, and are read only when
     * sign-up is tapped.
     */
    private var login = Text.Empty.string
    private var email = Text.Empty.string
    private var password = Text.Empty.string

    /**
     * Replaced by the app's language once the use case answers; the sign-up request and its
     * signature use this value.
     */
    private var language: AppLanguage = AppLanguage.Russian

    /**
     * The lookup runs asynchronously, so a sign-up sent before it answers, or after it fails, uses
     * the default language.
     */
    init {
        viewModelScope.launch {
            getAppLanguageUseCase(Unit).handleSuccess { language = it }
        }
    }

    val hideKeyboard: SingleLiveEvent<Unit> = SingleLiveEvent()
    val navigateToSignInScreen: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val mErrorMessage = MutableLiveData<String>()
    /**
     * This is a read-only view of mErrorMessage, and only this class writes to it.
     */
    val errorMessage: LiveData<String> get() = mErrorMessage

    fun onRootClicked() {
        hideKeyboard.call()
    }

    fun onSignInClicked() {
        navigateToSignInScreen.call()
    }

    /**
     * The checks stop at the first failure without setting errorMessage. For example, login "ann",
     * a filled email and an empty password return here before any request is sent.
     */
    fun onSignUpClicked() {
        if (isSomeFieldEmpty()) return
        if (!EmailValidator.isEmailValid(email)) return
        if (!PasswordValidator.isPasswordValid(password)) return
        signUp()
    }

    /**
     * Input of "  ann " is stored as "ann", and a field of only spaces becomes empty and blocks
     * sign-up.
     */
    fun onLoginTextChanged(login: String) {
        this.login = login.trim()
    }

    fun onEmailTextChanged(email: String) {
        this.email = email.trim()
    }

    fun onPasswordTextChanged(password: String) {
        this.password = password.trim()
    }

    private fun isSomeFieldEmpty(): Boolean {
        return listOf(login, email, password)
            .any { it.isEmpty() }
    }

    private fun signUp() {
        // Clearing first removes an earlier failure's message before the new request runs.
        mErrorMessage.value = null
        // The callbacks have already trimmed these values, so the signature covers the same
        // strings sent in SignUpData.
        val signature =
            SignatureFactory.createSignatureForSignUp(login.trim(), email.trim(), password.trim(), language)
        viewModelScope.launch {
            signUpUseCase(
                SignUpData(
                    name = login,
                    email = email,
                    password = password,
                    language = language,
                    signature = signature
                )
            ).handle({
                // Only a true isSignUpSuccessful continues. Any other value shows the error
                // returned with the result.
                when (it.isSignUpSuccessful) {
                    true -> {
                        // The follow-up steps run in a new coroutine in viewModelScope.
                        viewModelScope.launch {
                            updateAppSettings()
                            updateAuthorizationToken()
                            // The settings write runs in its own launched coroutine; the token
                            // is stored before this ID request, which sends it.
                            getUserIdUseCase(Unit)
                                .handle({ result ->
                                    when (result.isSuccessful) {
                                        true -> {
                                            // Both calls launch their own coroutines and return at
                                            // once, so saving the user and setting the start
                                            // destination are not ordered against each other.
                                            updateCurrentUserInLocal(result.userId)
                                            updateStartDestination()
                                        }
                                        else -> {}
                                    }
                                })
                        }
                    }
                    else -> {
                        mErrorMessage.value = it.error
                    }
                }
            })
        }
    }

    private fun updateAppSettings() {
        // Only isSignedIn is set here, and every other AppSettings field keeps its default.
        val settings = AppSettings(
            isSignedIn = true
        )
        val parameters = UpdateAppSettingsUseCase.UpdateAppSettingsParameters(settings)
        // The caller does not wait for this write.
        viewModelScope.launch {
            updateAppSettingsUseCase(parameters)
        }
    }

    /**
     * Because this is suspend, the caller resumes only after the token data has been handed to the
     * use case.
     */
    private suspend fun updateAuthorizationToken() {
        val authorizationTokenData = AuthorizationTokenData(email, password)
        updateAuthorizationTokenUseCase(authorizationTokenData)
    }

    /**
     * The userId comes straight from the ID response and may be null. It is stored as remoteId
     * without any check.
     */
    private fun updateCurrentUserInLocal(userId: String?) {
        // The local record gets a fresh random id on every call. The ID returned by the server is
        // kept separately in remoteId.
        val user = User(
            localId = UUID.randomUUID().toString(),
            remoteId = userId,
            subscription = null,
            email = email
        )
        viewModelScope.launch {
            updateCurrentUserInLocalUseCase(user)
        }
    }

    private fun updateStartDestination() {
        viewModelScope.launch {
            setStartDestinationUseCase(StartDestination.Main)
        }
    }
}

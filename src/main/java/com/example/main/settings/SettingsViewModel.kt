/*
 * Backs a settings screen by holding the stored app settings as an eagerly collected StateFlow and
 * letting switch, radio-group and text-change callbacks change fields of that current settings
 * object in place. Nothing is stored until onSaveSettings or onLogOutClicked builds a new
 * AppSettings from those fields and passes it to the update use case. checkSubscription loads the
 * current user's plan on demand and publishes its tariff name and end time, while the signed-in
 * flag in the settings decides whether the subscription section is visible. Until appSettings has
 * emitted a non-null value, every field edit is silently dropped.
 */
package com.example.main.settings

import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.example.common.usecases.GetAppSettingsUseCase
import com.example.common.usecases.LogOutUseCase
import com.example.common.usecases.SetStartDestinationUseCase
import com.example.common.usecases.UpdateAppSettingsUseCase
import com.example.common.util.isFalseOrNull
import com.example.domain.AppSettings
import com.example.domain.AppSettings.Companion.DEFAULT_AUTO_CONNECT
import com.example.domain.AppSettings.Companion.DEFAULT_CHANGE_IP_BY_TIMER
import com.example.domain.AppSettings.Companion.DEFAULT_COUNTRY_BY_TIMER
import com.example.domain.AppSettings.Companion.DEFAULT_IP_ADDRESS_TYPE
import com.example.domain.AppSettings.Companion.DEFAULT_IS_SIBSCRIBED
import com.example.domain.AppSettings.Companion.DEFAULT_IS_SIGNED_IN
import com.example.domain.AppSettings.Companion.DEFAULT_KILL_SWITCH
import com.example.domain.AppSettings.Companion.DEFAULT_TIMER_INTERVAL
import com.example.domain.AppSettings.Companion.DEFAULT_VPN_PROTOCOL
import com.example.domain.IpAddressType
import com.example.domain.StartDestination
import com.example.main.R
import com.example.main.useCases.CurrentUserUseCase
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    getAppSettingsUseCase: GetAppSettingsUseCase,
    private val updateAppSettingsUseCase: UpdateAppSettingsUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val setStartDestinationUseCase: SetStartDestinationUseCase,
    private val currentUserUseCase: CurrentUserUseCase,
) : ViewModel() {

    /**
     * Set by checkSubscription only for the three recognised plan names; any other plan leaves the
     * previous value, which is null if no plan has matched yet.
     */
    var subscriptionID: String? = null

    /**
     * Collection starts at construction, but the value stays null until the first emission, so
     * every reader below uses a safe call with a fallback default.
     */
    val appSettings = getAppSettingsUseCase.execute()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts false and is only ever set to true, by checkSubscription; nothing resets it.
     */
    private val _subscriptionState = MutableStateFlow(false)
    val subscriptionState = _subscriptionState.asLiveData()

    /**
     * Events queue here until a collector takes them, and receiveAsFlow hands each event to just
     * one collector rather than broadcasting it.
     */
    private val _navigationEvents = Channel<NavigationEvent>(
        capacity = Channel.UNLIMITED,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val navigationEvents = _navigationEvents.receiveAsFlow()

    /**
     * With replay of 1, an observer that attaches later still gets the last value; tryEmit can
     * return false and drop a value while a collector lags behind, and that result is ignored
     * throughout.
     */
    private val _tariffName = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val tariffName = _tariffName.asLiveData()

    private val _tariffEndTime = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val tariffEndTime = _tariffEndTime.asLiveData()

    private val _changeIpTimerValue = MutableSharedFlow<LocalTime?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val changeIpTimerValue = _changeIpTimerValue.asLiveData()

    private val _changeCountryTimerValue = MutableSharedFlow<LocalTime?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val changeCountryTimerValue = _changeCountryTimerValue.asLiveData()

    /**
     * A null settings value maps to null, which the init block treats the same as not signed in.
     */
    private val isCurrentUserSignedIn = appSettings.map { it?.isSignedIn }

    private val _showToast = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val showToast = _showToast.asLiveData()

    private val _subscriptionVisible = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val subscriptionVisible = _subscriptionVisible.asLiveData()

    /**
     * Parses minutes and seconds with the hour forced to 0, so "01:30" becomes 00:01:30, which is
     * 90 seconds of day.
     */
    val timeFormatter = DateTimeFormatterBuilder().parseLenient()
        .appendPattern("mm:ss")
        .parseDefaulting(ChronoField.HOUR_OF_DAY, 0L)
        .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0L)
        .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0L)
        .toFormatter()

    /**
     * Re-evaluated on every settings emission: visibility is false while the flag is false or null
     * (including before settings load) and true otherwise.
     */
    init {
        viewModelScope.launch {
            isCurrentUserSignedIn.collect { isCurrentUserSignedIn ->
                if (isCurrentUserSignedIn.isFalseOrNull()) {
                    _subscriptionVisible.tryEmit(false)
                } else {
                    _subscriptionVisible.tryEmit(true)
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher and does nothing at all when there is no current user or the user
     * has no subscription.
     */
    fun checkSubscription() {
        viewModelScope.launch(Dispatchers.IO) {
            currentUserUseCase.getCurrentUser()?.subscription?.let { subscription ->
                val tariffNameId = when {
                    // Plan names are compared ignoring case; an unrecognised name still shows the
                    // standard tariff string but leaves subscriptionID unchanged.
                    subscription.planName.equals("Standard anonymity", true) -> {
                        subscriptionID = "standard_subscribe"
                        R.string.standard_tariff
                    }

                    subscription.planName.equals("Professional anonymity", true) -> {
                        subscriptionID = "professional_subscription"
                        R.string.prof_tariff
                    }

                    subscription.planName.equals("Crazy anonymity", true) -> {
                        subscriptionID = "max_subscription"
                        R.string.max_tariff
                    }

                    else -> R.string.standard_tariff
                }
                _tariffName.tryEmit(tariffNameId)
                _tariffEndTime.tryEmit(subscription.dateEnd)

                // StateFlow tryEmit always succeeds, so this reliably flips the state to true.
                _subscriptionState.tryEmit(true)
            }
        }
    }

    fun onBackBtnClicked() {
        _navigationEvents.trySend(NavigationEvent.NavigateBack)
    }

    /**
     * The settings write runs regardless of the logout result; the start destination changes only
     * when the logout reports success.
     */
    fun onLogOutClicked() {
        viewModelScope.launch {
            // Keeps the user's other settings, timer intervals included, but forces the signed-in
            // flag to its default.
            val updatedSettings = AppSettings(
                appSettings.value?.autoConnect ?: DEFAULT_AUTO_CONNECT,
                appSettings.value?.killSwitch ?: DEFAULT_KILL_SWITCH,
                appSettings.value?.isSubscribed ?: DEFAULT_IS_SIBSCRIBED,
                appSettings.value?.vpnProtocol ?: DEFAULT_VPN_PROTOCOL,
                appSettings.value?.ipAddressType ?: DEFAULT_IP_ADDRESS_TYPE,
                appSettings.value?.changeIpByTimer ?: DEFAULT_CHANGE_IP_BY_TIMER,
                changeIpTimerInterval = appSettings.value?.changeIpTimerInterval ?: DEFAULT_TIMER_INTERVAL,
                changeCountryByTimer = appSettings.value?.changeCountryByTimer ?: DEFAULT_COUNTRY_BY_TIMER,
                changeCountryTimerInterval = appSettings.value?.changeCountryTimerInterval ?: DEFAULT_TIMER_INTERVAL,
                isSignedIn = DEFAULT_IS_SIGNED_IN,
            )
            val updateParameters = UpdateAppSettingsUseCase.UpdateAppSettingsParameters(updatedSettings)
            updateAppSettingsUseCase(updateParameters)
            logOutUseCase(Unit).handleSuccess {
                viewModelScope.launch {
                    setStartDestinationUseCase(StartDestination.AuthorizationSignIn)
                }
            }
        }
    }

    /**
     * Unlike onLogOutClicked, this leaves the stored settings untouched before logging out.
     */
    fun onSignInClicked() {
        viewModelScope.launch {
            logOutUseCase(Unit).handleSuccess {
                viewModelScope.launch {
                    setStartDestinationUseCase(StartDestination.AuthorizationSignIn)
                }
            }
        }
    }

    fun onSignUpClicked() {
        viewModelScope.launch {
            logOutUseCase(Unit).handleSuccess { 
                viewModelScope.launch {
                    setStartDestinationUseCase(StartDestination.AuthorizationSignUp)
                }
            }
        }
    }

    /**
     * This and the next three handlers only change the in-memory settings object; the change is
     * lost unless onSaveSettings runs afterwards.
     */
    fun onChangeIpSwitch(view: CompoundButton, isChecked: Boolean) {
        appSettings.value?.changeIpByTimer = isChecked
    }

    fun onChangeAutoConnect(view: CompoundButton, isChecked: Boolean) {
        appSettings.value?.autoConnect = isChecked
    }

    fun onChangeKillSwitch(view: CompoundButton, isChecked: Boolean) {
        appSettings.value?.killSwitch = isChecked
    }

    fun onChangeCountrySwitch(view: CompoundButton, isChecked: Boolean) {
        appSettings.value?.changeCountryByTimer = isChecked
    }

    fun onSaveSettings() {
        updateSettings()
    }

    fun onIpAddressTypeChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // Any id other than the dynamic button maps to static, including the id a cleared group
        // reports.
        val ipAddressType: String = when (checkedId) {
            R.id.radioBtnDynamic -> IpAddressType.Dynamic.type
            R.id.radioBtnStatic -> IpAddressType.Static.type
            else -> IpAddressType.Static.type
        }
        appSettings.value?.ipAddressType = ipAddressType
    }

    /**
     * Example: "00:05" is 5 seconds, below the 10-second minimum, so null is published and the
     * stored interval is kept; "01:30" publishes 00:01:30 if it differs and sets the interval to
     * 90000 ms.
     */
    fun onChangeIpTimerChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            val time = LocalTime.parse(s, timeFormatter)
            val seconds = time.toSecondOfDay()
            if (seconds >= 10) {
                // Compares with the value the LiveData already holds, so re-entering the same time
                // does not publish it again.
                if (time != changeIpTimerValue.value) {
                    _changeIpTimerValue.tryEmit(time)
                }
                appSettings.value?.changeIpTimerInterval = seconds * 1000L
            } else {
                _changeIpTimerValue.tryEmit(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as the IP timer but with a 60-second minimum: "00:59" publishes null, while
     * "02:00" sets the interval to 120000 ms.
     */
    fun onChangeCountryTimerChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            val time = LocalTime.parse(s, timeFormatter)
            val seconds = time.toSecondOfDay()
            if (seconds >= 60) {
                if (time != changeCountryTimerValue.value) {
                    _changeCountryTimerValue.tryEmit(time)
                }
                appSettings.value?.changeCountryTimerInterval = seconds * 1000L
            } else {
                _changeCountryTimerValue.tryEmit(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Launched with NonCancellable as its job, so clearing the ViewModel does not cancel a write
     * in progress; if settings never loaded, every field falls back to its default and defaults
     * are what get saved.
     */
    private fun updateSettings() = viewModelScope.launch(NonCancellable) {
        val updatedSettings = AppSettings(
            appSettings.value?.autoConnect ?: DEFAULT_AUTO_CONNECT,
            appSettings.value?.killSwitch ?: DEFAULT_KILL_SWITCH,
            appSettings.value?.isSubscribed ?: DEFAULT_IS_SIBSCRIBED,
            appSettings.value?.vpnProtocol ?: DEFAULT_VPN_PROTOCOL,
            appSettings.value?.ipAddressType ?: DEFAULT_IP_ADDRESS_TYPE,
            appSettings.value?.changeIpByTimer ?: DEFAULT_CHANGE_IP_BY_TIMER,
            appSettings.value?.changeIpTimerInterval ?: DEFAULT_TIMER_INTERVAL,
            appSettings.value?.changeCountryByTimer ?: DEFAULT_COUNTRY_BY_TIMER,
            appSettings.value?.changeCountryTimerInterval ?: DEFAULT_TIMER_INTERVAL,
            appSettings.value?.isSignedIn ?: DEFAULT_IS_SIGNED_IN,
        )
        val updateParameters = UpdateAppSettingsUseCase.UpdateAppSettingsParameters(updatedSettings)
        updateAppSettingsUseCase(updateParameters)
    }

    /**
     * NavigateBack is the only event, sent by onBackBtnClicked and delivered through
     * navigationEvents.
     */
    sealed class NavigationEvent {
        object NavigateBack : NavigationEvent()
    }

}

package com.example.main.selectServer

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.common.usecases.GetAppSettingsUseCase
import com.example.common.usecases.IkeV2UseCase
import com.example.common.usecases.PermissionsUseCase
import com.example.common.usecases.SetStartDestinationUseCase
import com.example.common.util.SingleLiveEvent
import com.example.data.subscriptions.response.toDomain
import com.example.domain.Server
import com.example.main.R
import com.example.main.selectServer.SelectServerListAdapter.Companion.FIRST_KEY
import com.example.main.selectServer.SelectServerListAdapter.Companion.INTERMEDIATE
import com.example.main.selectServer.SelectServerListAdapter.Companion.SECOND_KEY
import com.example.main.selectServer.SelectServerListAdapter.Companion.TARGET_KEY
import com.example.main.selectServer.SelectServerListAdapter.Companion.THIRD_KEY
import com.example.main.useCases.ChangeIPUseCase
import com.example.main.useCases.CurrentServerUseCase
import com.example.main.useCases.CurrentUserUseCase
import com.example.main.useCases.GetCurrentIpAddressUseCase
import com.example.main.useCases.GetServersUseCase
import com.example.main.useCases.SubscriptionsUseCase
import com.example.main.useCases.UpdateServersInLocalUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps one chosen server per chain slot, shows the slots for the selected security level, and
 * drives connect, disconnect and IP changes.
 */
@HiltViewModel
class SelectServerViewModel @Inject constructor(
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val getCurrentIpAddressUseCase: GetCurrentIpAddressUseCase,
    private val getServersUseCase: GetServersUseCase,
    private val updateServersInLocalUseCase: UpdateServersInLocalUseCase,
    private val permissionsUseCase: PermissionsUseCase,
    private val ikeV2UseCase: IkeV2UseCase,
    private val currentServerUseCase: CurrentServerUseCase,
    private val currentUserUseCase: CurrentUserUseCase,
    private val subscriptionsUseCase: SubscriptionsUseCase,
    setStartDestinationUseCase: SetStartDestinationUseCase,
    private val changeIpAddressUseCase: ChangeIPUseCase,
) : ViewModel() {

    /**
     * The tab shown: Normal shows only the target, Average three slots, Maximum all five.
     */
    sealed class CurrentState {
        object Normal : CurrentState()
        object Average : CurrentState()
        object Maximum : CurrentState()
    }

    /**
     * Latest non-empty list from local storage; empty until the first such list arrives.
     */
    private var servers: List<Server> = emptyList()

    /**
     * One server per slot of the chain; each security level shows some of the slots, so a pick
     * stays when the level changes. The target is the current server, the one the VPN connects to.
     */
    private val chain = mutableMapOf<String, Server>()

    private val _currentState = MutableStateFlow<CurrentState>(CurrentState.Normal)
    val currentState: StateFlow<CurrentState> = _currentState.asStateFlow()

    /**
     * A shared flow rather than a state flow: a server's IP is changed in place, so the new map can
     * equal the old one and must still reach the list.
     */
    private val _selectedServersToShow = MutableSharedFlow<Map<String, Server>?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val selectedServersToShow: SharedFlow<Map<String, Server>?> = _selectedServersToShow.asSharedFlow()

    /**
     * The level the subscription allows: 1 normal, 2 average, 3 maximum, -1 every level.
     */
    private val _securityAvailable = MutableStateFlow(-1)
    val securityAvailable: StateFlow<Int> = _securityAvailable.asStateFlow()

    private val _currentIpAddress = MutableStateFlow<String?>(null)
    val currentIpAddress: StateFlow<String?> = _currentIpAddress.asStateFlow()

    /**
     * The slot key travels with the server, so the pick returns to the same slot.
     */
    val openServersBottomSheetFragment = SingleLiveEvent<Pair<String, Server>>()
    val openServerIpsBottomSheetFragment = SingleLiveEvent<Server>()
    val navigateToSettingsScreen = SingleLiveEvent()

    private val _btnConnectText = MutableLiveData(R.string.connect)
    val btnConnectText: LiveData<Int> = _btnConnectText

    private val _btnBackground = MutableLiveData(R.drawable.background_button_connect)
    val btnBackground: LiveData<Int> = _btnBackground

    /**
     * True while the VPN is connecting or connected.
     */
    private val _connectionState = MutableLiveData(false)
    val connectionState: LiveData<Boolean> = _connectionState

    private val _showBuySubscriptionButton = MutableLiveData<Boolean>()
    val showBuySubscriptionButton: LiveData<Boolean> = _showBuySubscriptionButton

    init {
        viewModelScope.launch {
            getServersUseCase.getServersFlow().collect { list ->
                // No servers stored locally yet: refresh the local copy, which emits again
                if (list.isNullOrEmpty()) {
                    updateServersInLocalUseCase(getAppSettingsUseCase.execute().first().isSignedIn)
                } else {
                    servers = list
                    // fillChain must run before showServers, which only filters the chain and adds
                    // nothing.
                    fillChain()
                    showServers(_currentState.value)
                }
            }
        }
        // The stored current server overrides whatever fillChain placed in the target slot. The
        // two flows can emit in either order, and a later list keeps this target while it is still
        // listed.
        viewModelScope.launch {
            currentServerUseCase.getCurrentServerFlow().collect { server ->
                server?.let {
                    chain[TARGET_KEY] = it
                    showServers(_currentState.value)
                }
            }
        }
    }

    /**
     * Keeps the servers still listed (in their latest form) and gives each empty slot a server not
     * used yet.
     */
    private fun fillChain() {
        // Example: the target holds A and first holds B, and the new list holds A' (same id as A)
        // and C. A' stays as the target, B is dropped, and C fills the first empty slot.
        val kept = chain.mapNotNull { (key, server) -> servers.find { it.id == server.id }?.let { key to it } }
        chain.clear()
        chain.putAll(kept)
        // A server counts as free only if no slot holds its id. With fewer than five servers, the
        // last slots in the order below stay empty.
        val free = servers.filter { server -> chain.values.none { it.id == server.id } }.toMutableList()
        // Slots are filled in this order, so the target gets a server before any other slot.
        listOf(TARGET_KEY, FIRST_KEY, INTERMEDIATE, SECOND_KEY, THIRD_KEY).forEach { key ->
            if (key !in chain && free.isNotEmpty()) chain[key] = free.removeAt(0)
        }
    }

    private fun showServers(state: CurrentState) {
        val keys = when (state) {
            CurrentState.Normal -> listOf(TARGET_KEY)
            CurrentState.Average -> listOf(TARGET_KEY, INTERMEDIATE, FIRST_KEY)
            CurrentState.Maximum -> listOf(TARGET_KEY, INTERMEDIATE, THIRD_KEY, SECOND_KEY, FIRST_KEY)
        }
        // tryEmit never fails here, because with replay 1 and DROP_OLDEST it drops the older value
        // instead of suspending. filterKeys sends a new map, so later changes to chain do not
        // alter what was sent.
        _selectedServersToShow.tryEmit(chain.filterKeys { it in keys })
    }

    fun showNormalServers() = showServers(CurrentState.Normal)

    fun showAverageServers() = showServers(CurrentState.Average)

    fun showMaximumServers() = showServers(CurrentState.Maximum)

    fun onTabSelected(position: Int) {
        // Any position other than 0 or 1 selects Maximum.
        _currentState.value = when (position) {
            0 -> CurrentState.Normal
            1 -> CurrentState.Average
            else -> CurrentState.Maximum
        }
    }

    fun onSettingsClick() {
        navigateToSettingsScreen.call()
    }

    fun onServerClick(server: Pair<String, Server>) {
        openServersBottomSheetFragment.value = server
    }

    fun onChangeIpClick(server: Server) {
        openServerIpsBottomSheetFragment.value = server
    }

    /**
     * The picked server takes its slot; a new target becomes the current server, and a live
     * connection moves to it.
     */
    fun onServerSelected(server: Pair<String, Server>) {
        // The list updates at once. Storing the server and moving the connection run off the main
        // thread.
        chain[server.first] = server.second
        showServers(_currentState.value)
        if (server.first == TARGET_KEY) {
            viewModelScope.launch(Dispatchers.IO) {
                currentServerUseCase.setCurrentServer(server.second)
                // Only a live connection is moved. A disconnected VPN stays disconnected.
                if (ikeV2UseCase.isConnected()) ikeV2UseCase.connectForce(server.second)
            }
        }
    }

    /**
     * The server comes back with its new current IP: it replaces its copy in the chain, is stored,
     * and while connected the IP is changed on the server side and the shown address read again.
     */
    fun onIpSelected(server: Server) {
        // Every slot holding this server's id gets the copy with the new IP.
        chain.keys.filter { chain[it]?.id == server.id }.forEach { chain[it] = server }
        showServers(_currentState.value)
        viewModelScope.launch(Dispatchers.IO) {
            // Stored only when this server is the target.
            if (chain[TARGET_KEY]?.id == server.id) currentServerUseCase.setCurrentServer(server)
            // The address is read again only if the IP change succeeded while connected.
            if (ikeV2UseCase.isConnected() && changeIpAddressUseCase.changeIp(server.currentIp, "remote", "set")) fetchCurrentIpAddress()
        }
    }

    fun fetchCurrentIpAddress() {
        viewModelScope.launch {
            getCurrentIpAddressUseCase("").handleSuccess { _currentIpAddress.value = it }
        }
    }

    /**
     * Reads the user's subscription from the server (the stored one when the server can't be
     * reached), keeps it on the user, and sets the allowed security level from its plan.
     */
    fun checkSubscription() {
        viewModelScope.launch {
            val user = currentUserUseCase.getCurrentUser()
            val subscription = withContext(Dispatchers.IO) {
                try {
                    // The last entry of the response is taken as the subscription. Null data means
                    // no subscription; only an exception falls back to the stored one.
                    subscriptionsUseCase.getUserSubscription()?.data?.lastOrNull()?.toDomain()
                } catch (e: Exception) {
                    Log.e(javaClass.name, e.message.toString())
                    user?.subscription
                }
            }
            // A missing subscription never clears the one stored on the user.
            if (user != null && subscription != null) {
                user.subscription = subscription
                currentUserUseCase.updateCurrentUser(user)
            }
            _showBuySubscriptionButton.value = subscription == null
            val level = when {
                // Plan names match ignoring case. An unknown plan or no plan gives -1, which
                // leaves the current tab unchanged.
                subscription?.planName.equals("Standard anonymity", true) -> 1
                subscription?.planName.equals("Professional anonymity", true) -> 2
                subscription?.planName.equals("Crazy anonymity", true) -> 3
                else -> -1
            }
            _securityAvailable.value = level
            when (level) {
                // A known plan moves the tab to that plan's level.
                1 -> _currentState.value = CurrentState.Normal
                2 -> _currentState.value = CurrentState.Average
                3 -> _currentState.value = CurrentState.Maximum
            }
        }
    }

    fun bindVpnListener(activity: Activity) {
        // Each change is posted to viewModelScope, which runs on the main thread, so LiveData
        // values can be set whatever thread the listener is called on. Binding again replaces the
        // listener.
        ikeV2UseCase.onStateChangeListener = { state -> viewModelScope.launch { onVpnStateChanged(state) } }
        // The application context is used rather than the activity, which can be destroyed first.
        ikeV2UseCase.bind(activity.applicationContext)
    }

    private fun onVpnStateChanged(state: IkeV2UseCase.State) {
        _btnConnectText.value = when (state) {
            IkeV2UseCase.State.DISABLED -> R.string.connect
            IkeV2UseCase.State.CONNECTING -> R.string.connecting
            IkeV2UseCase.State.CONNECTED -> R.string.disconnect
            IkeV2UseCase.State.DISCONNECTING -> R.string.disconnecting
        }
        // Connecting and disconnecting share the in-progress background.
        _btnBackground.value = when (state) {
            IkeV2UseCase.State.DISABLED -> R.drawable.background_button_connect
            IkeV2UseCase.State.CONNECTED -> R.drawable.background_main_button_subscribe
            else -> R.drawable.background_button_connecting
        }
        _connectionState.value =
            state == IkeV2UseCase.State.CONNECTING || state == IkeV2UseCase.State.CONNECTED
        // The address seen from outside changes with the tunnel.
        if (state == IkeV2UseCase.State.CONNECTED || state == IkeV2UseCase.State.DISABLED) fetchCurrentIpAddress()
    }

    fun requestPermissions(activity: Activity) {
        permissionsUseCase.requestPermissions(activity)
    }

    /**
     * Disconnects a live or starting connection; otherwise connects to the target, which becomes
     * the current server.
     */
    fun onConnectButtonClick() {
        if (ikeV2UseCase.isConnected()) {
            ikeV2UseCase.disconnect()
            return
        }
        // Without a target, such as before any server has loaded, the click does nothing.
        val server = chain[TARGET_KEY] ?: return
        viewModelScope.launch(Dispatchers.IO) {
            currentServerUseCase.setCurrentServer(server)
            ikeV2UseCase.connect(server)
        }
    }
}

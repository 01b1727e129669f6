/*
 * Supplies the server list for a bottom sheet and filters it by country name as the user types. On
 * creation it collects the stored servers, requesting a local refresh when none exist, and keeps a
 * sorted full list that each search filters into a state flow. It also tracks the sign-in flag
 * from app settings, which is passed to the refresh.
 */
package com.example.main.selectServer.serversBottomSheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.common.usecases.GetAppSettingsUseCase
import com.example.common.usecases.Result
import com.example.domain.Server
import com.example.main.useCases.GetServersUseCase
import com.example.main.useCases.UpdateServersInLocalUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ServersBottomSheetViewModel @Inject constructor(
    private val getServersUseCase: GetServersUseCase,
    private val updateServersInLocalUseCase: UpdateServersInLocalUseCase,
    private val getAppSettingsUseCase: GetAppSettingsUseCase
) : ViewModel() {

    private var allServers: List<Server> = emptyList()
    /**
     * Last search text, reapplied whenever a new server list arrives.
     */
    private var searchText = ""
    /**
     * Defaults to false until the settings flow emits, so a refresh that runs earlier receives
     * false.
     */
    var isSignedIn = false

    /**
     * Stays null until a non-empty stored list arrives or a search is made, so null means not
     * loaded while an empty list means no match.
     */
    private val _serversToShow = MutableStateFlow<List<Server>?>(null)
    val serversToShow: StateFlow<List<Server>?> = _serversToShow.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            getServersUseCase.getServersFlow().onEach {
                // No servers stored locally yet: refresh the local copy
                if (it == null || it.isEmpty())
                    updateServersInLocal()
                else {
                    // Kept unfiltered so every search starts from the full list, not from the last
                    // filtered one; the search in the field is applied to the new list.
                    allServers = it.sortedBy { server -> server.countryName }
                    onSearchServerTextChanged(searchText)
                }
            }
                .launchIn(viewModelScope)

            // Collected separately from the servers flow, with no ordering between the two.
            getAppSettingsUseCase.execute().onEach {
                isSignedIn = it.isSignedIn
            }
                .launchIn(viewModelScope)
        }
    }


    private suspend fun updateServersInLocal(): Result<Unit> =
        updateServersInLocalUseCase(isSignedIn)

    fun onSearchServerTextChanged(serverName: String) {
        searchText = serverName
        // An empty search shows every server. Otherwise a case-insensitive substring match keeps
        // the sorted order, so "ger" matches "Germany".
        if (serverName.isEmpty())
            _serversToShow.value = allServers.sortedBy { server -> server.countryName }
        else
            _serversToShow.value =
                allServers.filter { server -> server.countryName.contains(serverName, true) }
    }
}

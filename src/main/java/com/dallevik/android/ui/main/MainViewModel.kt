/*
 * Exposes the app's start destination to the activity as a read-only state flow. At construction
 * it calls the use case and passes a block to the result's handle. That block collects the
 * returned flow in viewModelScope, copying each value into the private state.
 */
package com.dallevik.android.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.common.usecases.Result
import com.example.domain.StartDestination
import com.dallevik.android.useCases.GetStartDestinationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class MainViewModel @Inject constructor(
    private val getStartDestinationUseCase: GetStartDestinationUseCase,
) : ViewModel() {
    /**
     * Null means no destination yet, and the activity skips it.
     */
    private val _startDestination = MutableStateFlow<StartDestination?>(null)
    val startDestination = _startDestination.asStateFlow()

    init {
        // Waits for the use case result, then keeps collecting the destination flow
        runBlocking {
            getStartDestinationUseCase(Unit).handle {
                viewModelScope.launch {
                    // Equal consecutive values are dropped by the state flow, so the graph is not
                    // reset for a repeat.
                    it.collectLatest { startDestination ->
                        _startDestination.value = startDestination
                    }
                }
            }
        }
    }
}

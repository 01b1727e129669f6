/*
 * Loads the start destination once, when the view model is created. It exposes the result as a
 * read-only StateFlow that stays null until the value arrives, and only this class writes to it.
 */
package com.dallevik.android.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallevik.android.useCases.GetStartDestinationUseCase
import com.example.domain.StartDestination
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val getStartDestinationUseCase: GetStartDestinationUseCase,
) : ViewModel() {
    private val _startDestination = MutableStateFlow<StartDestination?>(null)
    val startDestination = _startDestination.asStateFlow()

    init {
        // Null until the stored destination has been read once.
        viewModelScope.launch {
            getStartDestinationUseCase(Unit).handleSuccess {
                // first() suspends until the use case's flow emits and then stops collecting. If
                // the success block never runs, the value stays null.
                _startDestination.value = it.first()
            }
        }
    }
}

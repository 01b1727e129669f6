/*
 * Holds the navigation events and the "onboarding finished" action shared by the onboarding
 * screens. Fragments observe the two SingleLiveEvent fields, which the matching functions fire.
 * Both the start and the skip click end in one call that stores StartDestination.Main as the start
 * destination.
 */
package com.example.onboarding.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.common.usecases.SetStartDestinationUseCase
import com.example.common.util.SingleLiveEvent
import com.example.domain.StartDestination
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnboardingViewModel @Inject constructor(
    private val setStartDestinationUseCase: SetStartDestinationUseCase
) : ViewModel() {

    val navigateToSecondOnboardingScreen = SingleLiveEvent<Unit>()
    fun navigateToSecondOnboardingScreen() {
        navigateToSecondOnboardingScreen.call()
    }

    val navigateToThirdOnboardingScreen = SingleLiveEvent<Unit>()
    fun navigateToThirdOnboardingScreen() {
        navigateToThirdOnboardingScreen.call()
    }

    fun onStartUsingClick() {
        setOnboardingCompleted()
    }

    fun onSkipClick() {
        setOnboardingCompleted()
    }

    /**
     * This runs in viewModelScope, so the launched work is cancelled if the ViewModel is cleared
     * before it finishes.
     */
    private fun setOnboardingCompleted() {
        viewModelScope.launch {
            setStartDestinationUseCase(StartDestination.Main)
        }
    }

}

/*
 * Builds NavDirections for the action from the second to the third onboarding screen. The private
 * constructor leaves the companion function as the only entry point.
 */
package com.example.onboarding.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.onboarding.R

class SecondOnboardingFragmentDirections private constructor() {
  companion object {
    fun actionSecondOnboardingFragmentToThirdOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_secondOnboardingFragment_to_thirdOnboardingFragment)
  }
}

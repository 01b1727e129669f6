/*
 * Builds NavDirections for the action from the first to the second onboarding screen. The private
 * constructor leaves the companion function as the only entry point.
 */
package com.example.onboarding.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.onboarding.R

class FirstOnboardingFragmentDirections private constructor() {
  companion object {
    fun actionFirstOnboardingFragmentToSecondOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_firstOnboardingFragment_to_secondOnboardingFragment)
  }
}

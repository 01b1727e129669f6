/*
 * Shows the first onboarding screen and moves to the second one when the ViewModel fires its
 * event. The binding is inflated in onCreateView and used in onViewCreated, so that order is
 * required by the lateinit field. Observers are tied to the view's lifecycle, so each re-created
 * view registers afresh.
 */
package com.example.onboarding.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.onboarding.R
import com.example.onboarding.databinding.FragmentFirstOnboardingBinding
import com.example.onboarding.ui.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirstOnboardingFragment : Hilt_FirstOnboardingFragment() {

    private lateinit var binding: FragmentFirstOnboardingBinding
    /**
     * viewModels() scopes the instance to this fragment, so each onboarding fragment gets its own
     * OnboardingViewModel.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFirstOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This gives the layout's binding expressions access to the ViewModel.
        binding.viewModel = viewModel
        setOnbservers()
    }

    private fun setOnbservers() {
        // viewLifecycleOwner removes this observer when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.navigateToSecondOnboardingScreen.observe(viewLifecycleOwner) {
            navigateToSecondOnboardingScreen()
        }
    }

    private fun navigateToSecondOnboardingScreen() {
        val navControl = findNavController()
        // Only navigate while this fragment is still the current destination
        navControl.currentDestination?.let {
            // Once the screen has changed, this action id is not available from the new
            // destination. NavController would throw if a late or repeated event tried to use it.
            if (it.id == R.id.firstOnboardingFragment) {
                findNavController()
                    .navigate(R.id.action_firstOnboardingFragment_to_secondOnboardingFragment)
            }
        }
    }
}

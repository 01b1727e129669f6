/*
 * Onboarding screen whose start button calls the view model's onStartUsingClick through data
 * binding. onCreateView inflates the binding and keeps it; onViewCreated then hands the binding
 * the view model.
 */
package com.example.onboarding.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.onboarding.databinding.FragmentThirdOnboardingBinding
import com.example.onboarding.ui.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThirdOnboardingFragment : Hilt_ThirdOnboardingFragment() {

    private lateinit var binding: FragmentThirdOnboardingBinding
    /**
     * The view model is scoped to this fragment and is created through the Hilt factory from the
     * base class.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to container here, because the fragment manager adds the returned root
        // itself.
        binding = FragmentThirdOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start using stores Main through the ViewModel; MainActivity then swaps to the main graph.
        binding.viewModel = viewModel
    }
}

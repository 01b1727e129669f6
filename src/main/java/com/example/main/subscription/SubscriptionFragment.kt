/*
 * Screen that shows the monthly, half-year and yearly plans from SubscriptionViewModel and lets
 * the user pick one. onCreateView inflates the binding. onViewCreated then passes the
 * subscription_id argument to the view model and subscribes on the view lifecycle to each plan,
 * the loader state and the two navigation events. Last, it calls bindBilling with the host
 * activity. show() fills one plan row and routes its click to the matching select method.
 */
package com.example.main.subscription

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.domain.Subscription
import com.example.main.R
import com.example.main.databinding.FragmentSubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    private lateinit var binding: FragmentSubscriptionBinding

    private val viewModel: SubscriptionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key gives an empty id, never null.
        viewModel.subscriptionId = arguments?.getString("subscription_id") ?: ""

        with(binding) {
            btnBack.setOnClickListener { viewModel.onBackPressed() }
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
            // binding is not updated after that.
            viewModel.monthlySubscription.observe(viewLifecycleOwner) {
                show(monthlyItem, monthlyTitle, monthlyPrice, it, viewModel::onMonthlySelect)
            }
            viewModel.halfYearSubscription.observe(viewLifecycleOwner) {
                show(halfYearItem, halfYearTitle, halfYearPrice, it, viewModel::onHalfYearSelect)
            }
            viewModel.yearlySubscription.observe(viewLifecycleOwner) {
                show(yearlyItem, yearlyTitle, yearlyPrice, it, viewModel::onYearlySelect)
            }
            viewModel.loaderStateFlow.observe(viewLifecycleOwner) { loader.isVisible = it }
        }
        viewModel.onBackPressed.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        viewModel.navigateToSettings.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.settingsFragment)
        }

        viewModel.bindBilling(requireActivity())
    }

    private fun show(
        item: View,
        title: TextView,
        price: TextView,
        subscription: Subscription,
        select: (Activity, Subscription) -> Unit
    ) {
        // Removes every literal "(ExampleApp)" from the title. For example, "Pro (ExampleApp)"
        // becomes "Pro " and keeps its trailing space.
        title.text = subscription.title.replace("(ExampleApp)", "")
        price.text = subscription.price
        item.isVisible = true
        // requireActivity() runs at click time, and each new emission replaces the listener, so
        // the click passes the latest plan and the current activity.
        item.setOnClickListener { select(requireActivity(), subscription) }
    }
}

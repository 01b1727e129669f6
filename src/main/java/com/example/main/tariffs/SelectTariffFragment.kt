/*
 * Lists up to three subscription tariffs that the view model publishes and opens the subscription
 * screen with the tapped tariff's product id. When Play Services is missing, it opens a web shop
 * page chosen by app language and leaves the screen. onCreateView inflates the binding, which
 * onViewCreated and onStart then use. onStart registers one observer per tariff on
 * viewLifecycleOwner and then asks the view model to bind billing to the host activity.
 */
package com.example.main.tariffs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.domain.AppLanguage
import com.example.domain.Subscription
import com.example.main.R
import com.example.main.databinding.FragmentTariffsBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectTariffFragment : Hilt_SelectTariffFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentTariffsBinding

    private val viewModel: SelectTariffViewModel by viewModels()

    override fun onStart() {
        super.onStart()


        // Without Play Services billing is unavailable, so send the user to the web shop instead
        if (!isGooglePlayServicesAvailable()) {
            // Only a success result from getLanguage triggers the redirect; any other result
            // leaves the user on this screen. The check does not return early, so the observers
            // and bindBilling below still run.
            lifecycleScope.launch {
                viewModel.getLanguage()
                    .handleSuccess { language ->
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    if (language == AppLanguage.Russian) {
                                        "https://ru.vendor.example/buy-vpn/"
                                    } else {
                                        "https://www.vendor.example/buy-vpn/"
                                    }
                                )
                            )
                        )
                        // Leaves this screen after the browser intent is started.
                        findNavController().navigateUp()
                    }
            }
        }

        // A null value leaves the card unchanged; a non-null one fills the card, shows it and
        // wires its click.
        viewModel.standardSubscription.observe(viewLifecycleOwner) {
            if (it != null) {
                with(binding) {
                    // Only the exact substring is removed, so "Standard (ExampleApp)" becomes
                    // "Standard " with its trailing space kept.
                    standardTariffTitle.text = it.title.replace("(ExampleApp)", "")
                    standardTariffMessage.text = it.description
                    standardTariffPrice.text = it.price
                    standardTariffItem.isVisible = true
                    standardTariffItem.setOnClickListener { _ ->
                        showSubscriptionFragment(it.productId)
                    }
                }
            }

        }

        // Same handling as the standard card, applied to the professional card's views.
        viewModel.professionalSubscription.observe(viewLifecycleOwner) {
            if (it != null) {
                with(binding) {
                    profTariffTitle.text = it.title.replace("(ExampleApp)", "")
                    profTariffMessage.text = it.description
                    profTariffPrice.text = it.price
                    profTariffItem.isVisible = true
                    profTariffItem.setOnClickListener { _ ->
                        showSubscriptionFragment(it.productId)
                    }
                }
            }

        }

        // Same handling again, for the maximal card's views.
        viewModel.maximalSubscription.observe(viewLifecycleOwner) {
            if (it != null) {
                with(binding) {
                    maxTariffTitle.text = it.title.replace("(ExampleApp)", "")
                    maxTariffMessage.text = it.description
                    maxTariffPrice.text = it.price
                    maxTariffItem.isVisible = true
                    maxTariffItem.setOnClickListener { _ ->
                        showSubscriptionFragment(it.productId)
                    }
                }
            }

        }

        // Called after all three observers are registered.
        viewModel.bindBilling(requireActivity())

    }

    /**
     * The destination reached through to_subscription must read the id under the "subscription_id"
     * key.
     */
    private fun showSubscriptionFragment(subscriptionId: String) {
        findNavController().navigate(
            R.id.to_subscription,
            bundleOf("subscription_id" to subscriptionId)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTariffsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnBack.setOnClickListener {
                // Pops this fragment off the back stack.
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Returns true only for SUCCESS. For a user-resolvable error it also shows the resolution
     * dialog, but it still returns false. getErrorDialog can return null, hence the safe call.
     */
    private fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                // 2404 is the request code for the resolution dialog
                googleApiAvailability.getErrorDialog(this, status, 2404)?.show()
            }
            return false
        }
        return true
    }
}

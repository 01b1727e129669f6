/*
 * Shows the app settings screen and keeps its views in step with SettingsViewModel. onCreateView
 * inflates the layout, and onViewCreated hands the view model and view lifecycle to the binding
 * and starts the observers. Those observers fill the switches, IP type and interval fields from
 * the stored settings, flag intervals the view model rejected, and switch between the subscribed
 * and unsubscribed views. A back navigation event from the view model pops this screen, the
 * subscription is read again on every resume, and the settings are saved on every pause.
 */
package com.example.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.common.util.MinuteInputTextWatcher
import com.example.domain.AppSettings
import com.example.domain.IpAddressType
import com.example.main.R
import com.example.main.databinding.FragmentSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Set in onCreateView; because the property is lateinit, any use before then throws.
     */
    private lateinit var binding: FragmentSettingsBinding

    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Layout expressions that read LiveData only update once an owner is set, and using the
        // view lifecycle stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        with(binding) {
            // Each interval field gets its own MinuteInputTextWatcher, built on that same field.
            etChangeIpInterval.addTextChangedListener(MinuteInputTextWatcher(etChangeIpInterval))
            etChangeCountryInterval.addTextChangedListener(MinuteInputTextWatcher(etChangeCountryInterval))
        }
        setObservers()
    }

    private fun setObservers() {
        // The stored settings fill the views; the bound listeners then write each change back.
        viewModel.appSettings.asLiveData().observe(viewLifecycleOwner) { settings ->
            settings?.let { showSettings(it) }
        }

        // Runs in the view lifecycle's scope, so collection ends when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { event ->
                when (event) {
                    SettingsViewModel.NavigationEvent.NavigateBack -> findNavController().popBackStack()
                }
            }
        }

        // A null value is an interval below its minimum, which the view model does not take.
        viewModel.changeIpTimerValue.observe(viewLifecycleOwner) {
            binding.etChangeIpInterval.error = if (it == null) getString(R.string.settings_ip_interval_min) else null
        }
        viewModel.changeCountryTimerValue.observe(viewLifecycleOwner) {
            binding.etChangeCountryInterval.error = if (it == null) getString(R.string.settings_country_interval_min) else null
        }

        // Decides only whether the whole subscription block appears; which rows inside it show
        // depends on subscriptionState.
        viewModel.subscriptionVisible.observe(viewLifecycleOwner) { binding.lytSubscription.isVisible = it }

        // The rows for a current plan and the rows offering a plan are set to opposite values, so
        // only one group is visible at a time.
        viewModel.subscriptionState.observe(viewLifecycleOwner) { subscribed ->
            binding.tvSubscriptionPlan.isVisible = subscribed
            binding.tvSubscriptionEndDate.isVisible = subscribed
            binding.tvExtend.isVisible = subscribed
            binding.tvChangeSubscription.isVisible = subscribed
            binding.tvNoSubscription.isVisible = !subscribed
            binding.tvSelectPlan.isVisible = !subscribed
        }

        viewModel.tariffName.observe(viewLifecycleOwner) { binding.tvSubscriptionPlan.setText(it) }

        viewModel.tariffEndTime.observe(viewLifecycleOwner) {
            binding.tvSubscriptionEndDate.text = getString(R.string.settings_subscription_end, it)
        }

        viewModel.showToast.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showSettings(settings: AppSettings) = with(binding) {
        switchAutoConnect.isChecked = settings.autoConnect
        switchKillSwitch.isChecked = settings.killSwitch
        switchChangeIp.isChecked = settings.changeIpByTimer
        switchChangeCountry.isChecked = settings.changeCountryByTimer
        // Any stored type other than the dynamic one checks the static button.
        radioGroupIpAddressType.check(
            if (settings.ipAddressType == IpAddressType.Dynamic.type) R.id.radioBtnDynamic else R.id.radioBtnStatic
        )
        // LocalTime.ofSecondOfDay accepts 0 to 86399 seconds, so a stored interval outside 0 to
        // 86399999 milliseconds throws here.
        etChangeIpInterval.setText(formatInterval(settings.changeIpTimerInterval))
        etChangeCountryInterval.setText(formatInterval(settings.changeCountryTimerInterval))
    }

    /**
     * Intervals are stored in milliseconds and shown as "mm:ss", so 90000 shows as "01:30".
     */
    private fun formatInterval(interval: Long): String =
        LocalTime.ofSecondOfDay(interval / 1000).format(viewModel.timeFormatter)

    override fun onResume() {
        super.onResume()
        // Reading the subscription on each resume lets the plan and end date follow changes made
        // while the screen was in the background.
        viewModel.checkSubscription()
    }

    /**
     * The switches, IP type and timers change the settings in memory only; leaving the screen
     * writes them.
     */
    override fun onPause() {
        viewModel.onSaveSettings()
        super.onPause()
    }
}

/*
 * Runs the server selection screen: the view model is handed to data binding, list clicks are sent
 * to the view model, and view-model streams are observed to update the IP label, connect button,
 * security tabs, server list and bottom sheets. The two bottom sheets send their picks back as
 * fragment results under the companion keys, and the value is read from SERVER_KEY and passed to
 * the view model. Tab state comes from currentState: each state moves the highlight, records
 * selectedTabPosition and loads that level's servers. onResume starts IPChangeService and
 * refreshes subscription and IP data, and onPause stops the service and restores a white window
 * background.
 */
package com.example.main.selectServer

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.example.common.util.getConstraintSet
import com.example.domain.Server
import com.example.main.IPChangeService
import com.example.main.R
import com.example.main.databinding.FragmentSelectServerBinding
import com.example.main.selectServer.ipsBottomSheet.ServerIpsBottomSheetFragment
import com.example.main.selectServer.serversBottomSheet.ServersBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The view model is provided by Hilt through viewModels(), so this fragment has to be hosted by a
 * Hilt-enabled activity.
 */
@AndroidEntryPoint
class SelectServerFragment : Hilt_SelectServerFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSelectServerBinding
    private val viewModel : SelectServerViewModel by viewModels()
    /**
     * Nullable because it is only created in setUpServersList, so observers reach it through safe
     * calls.
     */
    private var adapter : SelectServerListAdapter? = null
    /**
     * 0 is normal, 1 is average and 2 is maximum, as set by the select*Tab methods; the
     * connectionState observer reads it to choose the security label.
     */
    private var selectedTabPosition = 0

    companion object{
        /**
         * Each result listener in onViewCreated matches one of these request keys, and both read
         * the chosen value from the SERVER_KEY entry.
         */
        const val SERVER_RESULT_REQUEST_KEY = "SERVER_RESULT_REQUEST_KEY"
        const val IP_CHANGE_RESULT_REQUEST_KEY = "IP_CHANGE_RESULT_REQUEST_KEY"
        const val SERVER_KEY = "SERVER_KEY"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectServerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the observers are attached so that layout binding expressions can read the
        // view model from the first frame.
        binding.viewModel = this.viewModel
        setUpServersList()
        setObservers()
        requireActivity().window.setBackgroundDrawableResource(R.drawable.background_main)
        viewModel.bindVpnListener(requireActivity())
        binding.btnConnect.setOnClickListener {
            // Permissions are requested first, then the click is reported, on every tap whatever
            // the current state.
            viewModel.requestPermissions(requireActivity())
            viewModel.onConnectButtonClick()
        }

        // Подключаем обработчик результатов для серверов
        setFragmentResultListener(SERVER_RESULT_REQUEST_KEY) { _, bundle ->
            val selectedServer = bundle.getSerializable(SERVER_KEY)
            try {
                // Type arguments are erased, so only Pair itself is checked; a missing or non-Pair
                // value makes the cast throw and is logged instead of crashing.
                viewModel.onServerSelected(selectedServer as Pair<String, Server>)
            } catch (e: Exception) {
                Log.e("TAG", e.message.toString())
            }
        }

        // Подключаем обработчик результатов для IP адресов
        setFragmentResultListener(IP_CHANGE_RESULT_REQUEST_KEY) { _, bundle ->
            val selectedServer = bundle.getSerializable(SERVER_KEY)
            try {
                // A missing or differently typed value makes this cast throw, and the catch logs
                // it.
                viewModel.onIpSelected(selectedServer as Server)
            } catch (e: Exception) {
                Log.e("TAG", e.message.toString())
            }
        }

        binding.btnBuySubscription.setOnClickListener {
            navigateToSubscriptionsScreen()
        }
    }

    /**
     * Создание адаптера для списка серверов.
     */
    private fun setUpServersList() {
        adapter = SelectServerListAdapter(
            onClick = { viewModel.onServerClick(it) }, // Клик по серверу
            onChangeIp = { viewModel.onChangeIpClick(it) } // Нажатие на кнопку смены IP
        )
        binding.rvServers.adapter = adapter
    }


    private fun setObservers(){
        // A null value leaves the previously shown IP address in place.
        viewModel.currentIpAddress.asLiveData().observe(viewLifecycleOwner){
            binding.lytTabs.invalidate()
            it?.let {
                binding.tvIpAddress.text = it
            }
        }

        viewModel.navigateToSettingsScreen.observe(viewLifecycleOwner){
            navigateToSettingsScreen()
        }

        viewModel.btnConnectText.observe(viewLifecycleOwner){
            it?.let {
                // The stream carries a string resource id, which getString resolves.
                binding.btnConnect.text = getString(it)
            }
        }

        // While connecting, the tabs are hidden and the label names the active level; for example,
        // after selectAverageTab the position is 1, so the label shows security_level_average.
        viewModel.connectionState.observe(viewLifecycleOwner) { isConnecting ->
            adapter?.setConnectingState(isConnecting)

            binding.lytTabs.visibility = if (isConnecting) View.GONE else View.VISIBLE
            binding.selectedTab.visibility = if (isConnecting) View.GONE else View.VISIBLE

            if (isConnecting){
                binding.textView3.text = when(selectedTabPosition){
                    0 -> {
                        getString(R.string.security_level_normal)
                    }
                    1 -> {
                        getString(R.string.security_level_average)
                    }
                    2 -> {
                        getString(R.string.security_level_max)
                    }
                    else -> {
                        getString(R.string.security_level)
                    }
                }
            } else{
                binding.textView3.text = getString(R.string.security_level)
            }
        }

        viewModel.btnBackground.observe(viewLifecycleOwner){btnBackground->
            if (btnBackground != null && btnBackground == R.drawable.background_main_button_subscribe) {
                binding.btnConnect.setTextColor(resources.getColor(R.color.color_437EF3, requireContext().theme))
            } else {
                binding.btnConnect.setTextColor(resources.getColor(R.color.white, requireContext().theme))
            }
            binding.btnConnect.setBackgroundResource(btnBackground)
        }

        viewModel.showBuySubscriptionButton.observe(viewLifecycleOwner){ showBuySubscriptionButton->
            binding.btnBuySubscription.visibility = if (showBuySubscriptionButton) View.VISIBLE else View.GONE
            binding.noSubscription01.visibility = if (showBuySubscriptionButton) View.VISIBLE else View.GONE
            binding.btnConnect.visibility = if (showBuySubscriptionButton) View.GONE else View.VISIBLE
        }

        // 1, 2 and 3 each enable one tab, -1 enables all three and any other value disables all
        // three; for example, level 2 enables only averageTab.
        viewModel.securityAvailable.asLiveData().observe(viewLifecycleOwner){ level->
            binding.normalTab.isEnabled = level == 1 || level == -1
            binding.averageTab.isEnabled = level == 2 || level == -1
            binding.maximumTab.isEnabled = level == 3 || level == -1
        }

        // Each state both moves the highlight and asks the view model for that level's servers, so
        // a repeated emission reloads the list.
        viewModel.currentState.asLiveData().observe(viewLifecycleOwner) { state->
            when(state){
                is SelectServerViewModel.CurrentState.Normal-> {
                    selectNormalTab()
                    viewModel.showNormalServers()
                }
                is SelectServerViewModel.CurrentState.Average-> {
                    selectAverageTab()
                    viewModel.showAverageServers()
                }
                is SelectServerViewModel.CurrentState.Maximum-> {
                    selectMaximumTab()
                    viewModel.showMaximumServers()
                }
            }
        }

        // Обновление списка серверов
        viewModel.selectedServersToShow.asLiveData().observe(viewLifecycleOwner) { servers ->
            servers?.let {
                // A null list is ignored, so the adapter keeps its current servers.
                adapter?.updateServers(it)
            }
        }

        // Открытие ServersBottomSheetFragment
        viewModel.openServersBottomSheetFragment.observe(viewLifecycleOwner, ::openServersFragment)

        // Открытие ServerIpsBottomSheetFragment
        viewModel.openServerIpsBottomSheetFragment.observe(viewLifecycleOwner, ::openServerIpsFragment)
    }

    /**
     * Pins the highlight's start to the tab container and clears its end, so it sits at the left
     * edge.
     */
    private fun selectNormalTab(){
        val constraintLayout = binding.header
        val constraintSet = constraintLayout.getConstraintSet()

        constraintSet.connect(binding.selectedTab.id,
            START, binding.lytTabs.id, START)

        constraintSet.clear(binding.selectedTab.id,
            END)

        constraintSet.applyTo(binding.header)

        (binding.selectedTab.layoutParams as ViewGroup.MarginLayoutParams)
            .setMargins(6,6,6,0)

        binding.selectedTabText.setText(R.string.normal)
        selectedTabPosition = 0
    }
    /**
     * Mirrors selectNormalTab: pinning the end and clearing the start puts the highlight at the
     * right edge.
     */
    private fun selectMaximumTab(){
        val constraintLayout = binding.header
        val constraintSet = constraintLayout.getConstraintSet()

        constraintSet.connect(binding.selectedTab.id,
            END, binding.lytTabs.id, END)

        constraintSet.clear(binding.selectedTab.id,
            START)

        constraintSet.applyTo(binding.header)

        (binding.selectedTab.layoutParams as ViewGroup.MarginLayoutParams)
            .setMargins(6,6,6,0)

        binding.selectedTabText.setText(R.string.maximum)
        selectedTabPosition = 2

    }
    /**
     * Pinning both sides centers the highlight, and the margins are left as the previous selection
     * set them.
     */
    private fun selectAverageTab(){
        val constraintLayout = binding.header
        val constraintSet = constraintLayout.getConstraintSet()

        constraintSet.connect(binding.selectedTab.id,
            START, binding.lytTabs.id, START)

        constraintSet.connect(binding.selectedTab.id,
            END, binding.lytTabs.id, END)

        constraintSet.applyTo(binding.header)

        binding.selectedTabText.setText(R.string.average)
        selectedTabPosition = 1

    }

    private fun navigateToSettingsScreen() {
        // The guard skips navigation when another destination is already current, because the
        // action is defined from this fragment and navigating it from elsewhere throws.
        if (findNavController().currentDestination?.id == R.id.selectServerFragment)
            findNavController().navigate(R.id.action_selectServerFragment_to_settingsFragment)
    }

    private fun navigateToSubscriptionsScreen() {
        if (findNavController().currentDestination?.id == R.id.selectServerFragment)
            // Navigates by destination id rather than through an action, under the same
            // current-destination guard.
            findNavController().navigate(R.id.select_tariffs_fragment)

    }

    @Suppress("DEPRECATION")
    private fun openServersFragment(clickedServer: Pair<String, Server>) {
        val serversBottomSheetFragment = ServersBottomSheetFragment()
        val bundle = Bundle().apply {
            putSerializable(ServersBottomSheetFragment.TAG, clickedServer)
        }
        serversBottomSheetFragment.arguments = bundle
        serversBottomSheetFragment.show(parentFragmentManager, ServersBottomSheetFragment.TAG)
    }


    @Suppress("DEPRECATION")
    private fun openServerIpsFragment(server: Server) {
        val serverIpsBottomSheetFragment = ServerIpsBottomSheetFragment()
        // The server is passed under the sheet's TAG key, in the same way openServersFragment
        // passes its pair.
        val bundle = bundleOf().apply {
            putSerializable(ServerIpsBottomSheetFragment.TAG, server)
        }
        serverIpsBottomSheetFragment.arguments = bundle
        serverIpsBottomSheetFragment.show(
            parentFragmentManager,
            ServerIpsBottomSheetFragment.TAG
        )
    }

    override fun onResume() {
        super.onResume()
        // The service is started on every resume, so onPause stopping it and this restarting it
        // keeps the two calls paired.
        val startIntent = Intent(requireActivity(), IPChangeService::class.java)
        startIntent.putExtra("start_command_key", true)
        requireActivity().startService(startIntent)
        // This restores the main background that onPause replaces with white.
        requireActivity().window.setBackgroundDrawableResource(R.drawable.background_main)
        viewModel.checkSubscription()
        viewModel.fetchCurrentIpAddress()

        // Posting waits for layout, because the tab's text layout can be null until measured; in
        // that case the highlight keeps its current width.
        binding.normalTab.post {
            if (binding.normalTab.layout != null){
                binding.selectedTab.layoutParams.also { params->
                    val width = binding.normalTab.layout.width
                    params.width = width
                    binding.selectedTab.layoutParams = params
                }
            }
        }
    }

    /**
     * Stops the service that onResume starts, so it runs only while this screen is visible.
     */
    override fun onPause() {
        // stopService identifies the service by its component, so the extra does not affect which
        // service stops.
        val intent = Intent(requireActivity(), IPChangeService::class.java)
        intent.putExtra("start_command_key", true)
        requireActivity().stopService(intent)
        requireActivity().window.setBackgroundDrawableResource(R.drawable.background_white)
        super.onPause()
    }

}

package com.example.main.selectServer.ipsBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.example.common.util.applyRoundCorners
import com.example.domain.Server
import com.example.main.R
import com.example.main.databinding.BottomSheetServerIpsBinding
import dagger.hilt.android.AndroidEntryPoint
import android.app.Dialog

@AndroidEntryPoint
class ServerIpsBottomSheetFragment : Hilt_ServerIpsBottomSheetFragment() {
    private lateinit var binding: BottomSheetServerIpsBinding
    private lateinit var server: Server
    private val viewModel: ServerIpsViewModel by viewModels()


    companion object {
        val TAG = "ServersBottomSheetFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetServerIpsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return applyRoundCorners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the server is re-read from the arguments stored under TAG;
        // requireArguments throws if none were set.
        server = requireArguments().getSerializable(TAG) as Server

        val layoutInflater = LayoutInflater.from(requireContext())

        binding.serverName.text = String.format(
            "%s, %s",
            server.countryName,
            server.city
        )

        viewModel.appSettings.observe(viewLifecycleOwner) {appSettings ->
            binding.subtitle.isVisible = appSettings.changeIpByTimer
            // The interval in milliseconds is shown as whole minutes and seconds, e.g. 90000 gives
            // 1 and 30.
            binding.subtitle.text = getString(
                R.string.ip_change_by,
                appSettings.changeIpTimerInterval / 60_000,
                appSettings.changeIpTimerInterval / 1_000 % 60
            )
        }

        with(binding.radioGroupIps) {
            // onStart can run again after a stop, so old buttons and dividers are cleared first to
            // avoid duplicates, and the old listener too, so adding the checked button picks no IP.
            setOnCheckedChangeListener(null)
            removeAllViews()
            val ips =  server.ips.toMutableList().apply {
                this.add(
                    index = 0,
                    element = context.getString(R.string.base_ip)
                )
            }
            ips.forEachIndexed { i, ip ->
                val radioButton = layoutInflater.inflate(R.layout.radio_button, this, false) as RadioButton
                radioButton.text = ip
                radioButton.tag = ip
                // The id is the list index the listener uses to find the IP, with 0 for the base
                // entry; dividers get no id.
                radioButton.id = i
                // If no entry matches currentIp, the group starts with nothing checked. The base
                // entry shows its label, so it is matched by the server's own ip.
                if ((if (i == 0) server.ip else ip) == server.currentIp) radioButton.isChecked = true
                addView(radioButton)
                addView(
                    layoutInflater.inflate(R.layout.divider, this, false)
                )
            }
        }
        binding.radioGroupIps.setOnCheckedChangeListener { _, checkedId ->
            // Button ids are list indices; index 0 is the base IP
            val serverIps = server.ips.toMutableList()
            serverIps.add(0, server.ip)
            // An id outside the list is ignored, so no result is sent.
            val selectedIp: String = serverIps.elementAtOrNull(checkedId) ?: return@setOnCheckedChangeListener
            onIpSelected(selectedIp)
        }
    }

    private fun onIpSelected(ip: String) {
        // The caller gets this same server object back with the new currentIp.
        server.currentIp = ip
        bundleOf().apply {
            putSerializable("SERVER_KEY", server)
            parentFragmentManager.setFragmentResult("IP_CHANGE_RESULT_REQUEST_KEY", this)
        }
        // Dismissed only after the result is posted, so the parent gets it when it resumes.
        dismiss()
    }
}

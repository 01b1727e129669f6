/*
 * Shows a bottom sheet where the user swaps one server slot for another. The arguments carry a
 * kind and the current server, which fill the header; the view model's server list is then shown
 * without that server, and each edit to the search box goes to the view model. Picking a row posts
 * the kind with the chosen server as a fragment result to the parent fragment manager, then closes
 * the sheet.
 */
package com.example.main.selectServer.serversBottomSheet

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.common.util.applyRoundCorners
import com.example.domain.Server
import com.example.main.R
import com.example.main.databinding.BottomSheetFragmentServersBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ServersBottomSheetFragment : Hilt_ServersBottomSheetFragment() {

    private val viewModel: ServersBottomSheetViewModel by viewModels()

    /**
     * Created in setUpServersList; the observer reaches it through a safe call, so a list that
     * arrives while it is null is dropped.
     */
    private var adapter: ServerListAdapter? = null

    private var selectedServer: Server? = null
    private var serverKind: String? = null

    lateinit var binding: BottomSheetFragmentServersBinding
    /**
     * The kind string from the arguments is compared against these three keys to pick the header
     * label.
     */
    private val TARGET_KEY = "target"
    private val FIRST_KEY = "first"
    private val SECOND_KEY = "second"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentServersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return applyRoundCorners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the arguments first, so selectedServer is set before the observer filters the list
        // by its id.
        setSelectedServer()
        setUpServersList()
        setObservers()

        binding.etSearchServer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text on every edit; the filtering itself happens in the
                // view model.
                viewModel.onSearchServerTextChanged(s.toString())
            }

        })

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun setSelectedServer() {
        // The caller must put a Pair of kind and server under the key TAG; this cast throws if the
        // arguments or that entry are missing.
        val pair = arguments?.getSerializable(TAG) as Pair<String, Server>
        serverKind = pair.first
        selectedServer = pair.second
        serverKind?.let{
            binding.apply {
                try {
                    // Flag drawables are named after the lowercase country code
                    Glide
                        .with(root)
                        .load(
                            AppCompatResources.getDrawable(
                                root.context,
                                R.drawable::class.java
                                    .getField(selectedServer?.countryCode?.lowercase(Locale.ROOT).toString())
                                    .getInt(null)
                            )
                        )
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(ivFlag)
                } catch (e: Exception) {
                    // If the flag cannot be loaded, the error is logged and the header flag is
                    // left unchanged.
                    Log.e("TAG", "Failure to get drawable id.", e)
                }

                // Any kind other than the three known keys gets the third-server label, so
                // "second" shows second_server and "fourth" shows third_server.
                tvKind.text = when {
                    serverKind == TARGET_KEY -> {
                        binding.root.context.getString(R.string.destination_server)
                    }
                    serverKind == FIRST_KEY -> {
                        binding.root.context.getString(R.string.first_server)
                    }
                    serverKind == SECOND_KEY -> {
                        binding.root.context.getString(R.string.second_server)
                    }
                    else -> {
                        binding.root.context.getString(R.string.third_server)
                    }
                }

                tvCountry.text = String.format(
                    "%s, %s",
                    pair.second.countryName,
                    pair.second.city
                )
            }
        }
    }

    private fun setObservers() {
        viewModel.serversToShow.asLiveData().observe(
            viewLifecycleOwner, {
                // Drops the server being replaced, so with ids 1, 2 and 3 and selected id 3 the
                // sheet lists 1 and 2. A null list stays null, and the adapter then keeps its old
                // rows.
                adapter?.updateServersList(it?.filter { s -> s.id != selectedServer?.id })
            }
        )
    }

    private fun setUpServersList() {
        adapter = ServerListAdapter(this::onServerSelected)
        binding.rvServers.adapter = adapter
    }

    private fun onServerSelected(server: Server) {
        val sResult = Bundle()
        // With no kind, a click posts nothing and the sheet stays open.
        serverKind?.let { kind ->
            sResult.putSerializable("SERVER_KEY", Pair(kind, server))
            // The parent must listen on this request key and read the Pair under "SERVER_KEY".
            parentFragmentManager.setFragmentResult("SERVER_RESULT_REQUEST_KEY", sResult)
            dismiss()
        }
    }

    companion object {
        /**
         * Also used as the argument key that setSelectedServer reads.
         */
        val TAG = ServersBottomSheetFragment::class.java.simpleName
    }
}

/*
 * Shows the route's servers as rows, one per entry of a map keyed by role (target, first, second,
 * intermediate, third), with rows drawn from that map. updateServers replaces the map and redraws
 * every row, while setConnectingState redraws only when the connection state changes. Each bind
 * derives the row's role label from its key. The click handlers read that label back to find the
 * key and hand the matching server to onClick or onChangeIp.
 */
package com.example.main.selectServer

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.domain.Server
import com.example.main.R
import com.example.main.databinding.SelectServerListItemBinding
import java.util.Locale

class SelectServerListAdapter(val onClick: (Pair<String, Server>) -> Unit,
                              val onChangeIp: (Server) -> Unit) :
  ListAdapter<Server,
      SelectServerListAdapter.SelectServerViewHolder>(SelectServersDiffCallBack()) {

  companion object {
    /**
     * Role keys of the servers map; bind turns each into its label string and the click handlers
     * turn the label back.
     */
    internal const val TARGET_KEY = "target"
    internal const val FIRST_KEY = "first"
    internal const val SECOND_KEY = "second"
    internal const val INTERMEDIATE = "intermediate"
    internal const val THIRD_KEY = "third"
  }

  private var servers: Map<String, Server> = mapOf()

  /**
   * Last state passed to setConnectingState; bind shows the change-IP control only while it is
   * true.
   */
  private var isConnected = false

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectServerViewHolder {

    val binding = SelectServerListItemBinding.inflate(LayoutInflater.from(parent.context),
      parent,
      false)

    val holder = SelectServerViewHolder(binding)

    binding.root.setOnClickListener {
      // The role is recovered from the displayed label, so a label matching none of the four
      // strings, such as the third_server one, becomes THIRD_KEY.
      val kind = binding.tvKind.text.toString()

      val id =
          when {
            kind == binding.root.context?.getString(R.string.destination_server) -> TARGET_KEY
            kind == binding.root.context?.getString(R.string.first_server) -> FIRST_KEY
            kind == binding.root.context?.getString(R.string.second_server) -> SECOND_KEY
            kind == binding.root.context?.getString(R.string.intermediate_server) -> INTERMEDIATE
            else -> THIRD_KEY
          }

      // No callback fires when the map lacks the recovered key.
      servers[id]?.let {
        onClick(Pair(id, it))
      }
    }

    binding.tvChangeIp.setOnClickListener {
      val kind = binding.tvKind.text.toString()

      val id =
          when {
            kind == binding.root.context?.getString(R.string.destination_server) -> TARGET_KEY
            kind == binding.root.context?.getString(R.string.first_server) -> FIRST_KEY
            kind == binding.root.context?.getString(R.string.second_server) -> SECOND_KEY
            kind == binding.root.context?.getString(R.string.intermediate_server) -> INTERMEDIATE
            else -> THIRD_KEY
          }

      servers[id]?.let {
        onChangeIp(it)
      }
    }

    return holder
  }

  override fun onBindViewHolder(viewHolder: SelectServerViewHolder, position: Int) {
    // Sorted on every bind so each position maps to a fixed role order; for example, keys first,
    // target and second give target at 0, second at 1 and first at 2. Keys outside the five get 0
    // and come first.
    val serversOrdered = servers.toList().sortedBy { (key, _) ->
      when (key) {
        TARGET_KEY -> 1
        INTERMEDIATE -> 2
        THIRD_KEY -> 3
        SECOND_KEY -> 4
        FIRST_KEY -> 5
        else -> 0
      }
    }
    viewHolder.bind(serversOrdered[position], isConnected)
  }

  override fun getItemCount(): Int {
    // Counts map entries, matching the list built in onBindViewHolder.
    return servers.size
  }

  fun updateServers(servers: Map<String, Server>) {
    this.servers = servers
    notifyDataSetChanged()
  }

  fun setConnectingState(vpnConnected: Boolean) {
    // Skipping equal states avoids a full redraw on repeated updates.
    if (vpnConnected != isConnected) {
      isConnected = vpnConnected
      notifyDataSetChanged()
    }
  }

  class SelectServerViewHolder(private val binding: SelectServerListItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(
      server: Pair<String, Server>,
      vpnConnected: Boolean
    ) {

      binding.tvCountry.text = String.format("%s, %s", server.second.countryName, server.second.city)
      binding.tvKind.text =
          when (server.first) {
            TARGET_KEY -> binding.root.context.getString(R.string.destination_server)
            FIRST_KEY -> binding.root.context.getString(R.string.first_server)
            SECOND_KEY -> binding.root.context.getString(R.string.second_server)
            INTERMEDIATE -> binding.root.context.getString(R.string.intermediate_server)
            else -> binding.root.context.getString(R.string.third_server)
          }

      // Only the target row offers the change-IP action, and only while connected.
      binding.tvChangeIp.visibility =
          if (server.first == TARGET_KEY && vpnConnected) {
            View.VISIBLE
          } else View.GONE

      binding.tvChangeIp.text = binding.root.context.getString(R.string.change_ip, server.second.currentIp)

      // Load flag icon by country code drawable name.
      try {
        // Looks up a drawable resource named after the lowercased code, so country code "DE"
        // becomes R.drawable.de; Locale.ROOT keeps the result the same on every device locale.
        val idField = R.drawable::class.java.getField(
          server.second.countryCode.lowercase(Locale.ROOT)
        )
        // The field is static, so no instance is passed.
        val resourceId = idField.getInt(null)
        Glide.with(binding.root)
          .load(AppCompatResources.getDrawable(binding.root.context, resourceId))
          .apply(RequestOptions.bitmapTransform(CircleCrop()))
          .into(binding.ivFlag)
      } catch (ex: Exception) {
        // A missing drawable or a null code lands here, and the flag view is cleared so it shows
        // no other server's flag.
        Log.e("TAG", "Failure to get drawable id.", ex)
        Glide.with(binding.root).clear(binding.ivFlag)
      }
    }

  }

  private class SelectServersDiffCallBack : DiffUtil.ItemCallback<Server>() {
    override fun areItemsTheSame(
      oldItem: Server, newItem: Server
    ): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
      oldItem: Server,
      newItem: Server
    ): Boolean {
      return oldItem.id == newItem.id
    }
  }
}

package com.example.main.selectServer.serversBottomSheet

import android.util.Log
import android.view.LayoutInflater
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
import com.example.main.databinding.ServerListItemBinding
import java.util.Locale

/**
 * Items come from the private servers list filled by updateServersList, not from ListAdapter's own
 * list, so item count, binding and clicks all read that list.
 */
class ServerListAdapter(val onClick: (Server) -> Unit) :
    ListAdapter<Server, ServerListAdapter.ServerViewHolder>(ServersDiffCallBack()) {

    private val servers = mutableListOf<Server>()

    class ServerViewHolder(private val binding: ServerListItemBinding) :
        RecyclerView.ViewHolder(binding.root){

        fun bind(server: Server?) {
            // A null server or field prints as "null" in the row text.
            binding.tvCountry.text = String.format("%s, %s", server?.countryName, server?.city)

            try {
                // Flag drawables are named after the lowercase country code
                Glide
                    .with(binding.root)
                    .load(
                        AppCompatResources.getDrawable(
                            binding.root.context,
                            R.drawable::class.java
                                .getField(server?.countryCode?.lowercase(Locale.ROOT).toString())
                                .getInt(null)
                        )
                    )
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.ivFlag)
            } catch (e: Exception) {
                // A missing flag drawable, or a null country code looked up as the field "null",
                // logs and clears the flag, so a recycled row shows no other server's flag.
                Log.e("TAG", "Failure to get drawable id.", e)
                Glide.with(binding.root).clear(binding.ivFlag)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ServerListItemBinding.inflate(inflater, parent, false)
        val holder = ServerViewHolder(binding)
        // The position is read at click time so a recycled holder reports the item it shows now;
        // a holder with no position yet (-1, before the next layout) ignores the click.
        binding.root.setOnClickListener {
            servers.getOrNull(holder.adapterPosition)?.let(onClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        holder.bind(servers[position])
    }

    override fun getItemCount(): Int {
        return servers.size
    }

    private class ServersDiffCallBack : DiffUtil.ItemCallback<Server>() {

        override fun areItemsTheSame(oldItem: Server, newItem: Server): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Server, newItem: Server): Boolean {
            // Contents match on id alone, so a server whose name or city changes under the same id
            // counts as unchanged.
            return oldItem.id == newItem.id
        }
    }

    /**
     * A null list keeps the current items, yet the whole list is still redrawn.
     */
    fun updateServersList(servers: List<Server>?) {
        servers?.let {
            this.servers.clear()
            this.servers.addAll(it)
        }
        notifyDataSetChanged()
    }
}

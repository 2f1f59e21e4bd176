/*
 * Displays DetailModel.Stat entries as plain title and description rows in the same ItemStat
 * layout that PositionAdapter uses, with no click listener. ListAdapter computes the changes
 * between submitted lists with DiffCallback and binds each visible row through ItemViewHolder.
 */
package com.cydatia.imhapi.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.detail.databinding.ItemStatBinding
import com.cydatia.imhapi.network.model.detail.DetailModel

class StatAdapter :
    ListAdapter<DetailModel.Stat, StatAdapter.ItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = getItem(position)
        // Rows are rebound from getItem on each bind, so a recycled holder never shows its
        // previous stat.
        holder.bind(model)
    }

    class ItemViewHolder(
        private val binding: ItemStatBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DetailModel.Stat) {
            binding.apply {
                titleTextView.text = model.title
                descriptionTextView.text = model.description
            }
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemStatBinding.inflate(layoutInflater, parent, false)

                return ItemViewHolder(binding)
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<DetailModel.Stat>() {
        override fun areItemsTheSame(
            oldItem: DetailModel.Stat,
            newItem: DetailModel.Stat
        ): Boolean {
            // A stat row is the same item only when the old and new lists share the object
            // reference.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: DetailModel.Stat,
            newItem: DetailModel.Stat
        ): Boolean {
            // Only a change in title counts as new content for a matched row.
            return oldItem.title == newItem.title
        }
    }
}

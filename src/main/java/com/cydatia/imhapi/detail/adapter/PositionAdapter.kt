/*
 * Shows a read-only list of DetailModel.Position items as rows of title and description, using the
 * ItemStat row layout and no click handling. Each submitted list is diffed by DiffCallback, rows
 * are inflated by ItemViewHolder.from and filled by bind.
 */
package com.cydatia.imhapi.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.detail.databinding.ItemStatBinding
import com.cydatia.imhapi.network.model.detail.DetailModel

class PositionAdapter :
    ListAdapter<DetailModel.Position, PositionAdapter.ItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = getItem(position)
        // The holder keeps no model of its own; each bind reads the current item from getItem.
        holder.bind(model)
    }

    class ItemViewHolder(
        private val binding: ItemStatBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DetailModel.Position) {
            binding.apply {
                titleTextView.text = model.title
                descriptionTextView.text = model.description
            }
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated without attaching, since RecyclerView adds the view to parent when it
                // lays the row out.
                val binding = ItemStatBinding.inflate(layoutInflater, parent, false)

                return ItemViewHolder(binding)
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<DetailModel.Position>() {
        override fun areItemsTheSame(
            oldItem: DetailModel.Position,
            newItem: DetailModel.Position
        ): Boolean {
            // Rows match only when both lists hold the very same object instance.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: DetailModel.Position,
            newItem: DetailModel.Position
        ): Boolean {
            // Contents are judged by title alone; the description is not compared.
            return oldItem.title == newItem.title
        }
    }
}

/*
 * Shows market order choices in a RecyclerView: ListAdapter diffs each submitted list with
 * DiffCallback, creates rows through ItemViewHolder.from, binds title and description, and reports
 * the tapped item to the itemClick lambda.
 */
package com.cydatia.imhapi.detail.marketorders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cydatia.imhapi.detail.databinding.ItemMarketOrdersBinding
import com.cydatia.imhapi.network.model.detail.marketorders.MarketOrdersModel

class MarketOrdersAdapter(
    private val itemClick: (MarketOrdersModel) -> Unit
) : ListAdapter<MarketOrdersModel, MarketOrdersAdapter.ItemViewHolder>(
    DiffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener captures the item bound at this position, so a click reports the model that
        // row was bound with.
        holder.itemView.setOnClickListener { itemClick(item) }
    }

    class ItemViewHolder(private val binding: ItemMarketOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: MarketOrdersModel) {
            binding.titleTextView.text = model.title
            binding.subTitleTextView.text = model.description
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view to its parent
                // itself.
                val binding = ItemMarketOrdersBinding.inflate(inflater, parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<MarketOrdersModel>() {
        override fun areItemsTheSame(
            oldItem: MarketOrdersModel,
            newItem: MarketOrdersModel
        ): Boolean {
            // Identity comparison: a new list of fresh objects with equal ids still counts as
            // different items.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: MarketOrdersModel,
            newItem: MarketOrdersModel
        ): Boolean {
            // Only called for pairs that passed the identity check above, and compares their ids.
            return oldItem.id == newItem.id
        }
    }
}

/*
 * Displays OperationsModel rows in a RecyclerView. Data arrives from outside through submitList,
 * and ListAdapter diffs each new list with the DiffCallback companion. onCreateViewHolder builds a
 * row through ItemViewHolder.from, and onBindViewHolder copies the item's fields into that row's
 * views.
 */
package com.cydatia.imhapi.bank.operations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.bank.databinding.ItemOperationsBinding
import com.cydatia.imhapi.network.model.bank.operations.OperationsModel

class OperationsAdapter : ListAdapter<OperationsModel, OperationsAdapter.ItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem reads from the list most recently submitted, not from a list owned by this
        // class.
        val item = getItem(position)
        holder.bind(item)
    }

    class ItemViewHolder(private val binding: ItemOperationsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: OperationsModel) {
            binding.operationsTitleTextView.text = model.title
            binding.operationsDescriptionTextView.text = model.description
            binding.operationsPriceTextView.text = model.price
            binding.operationsDateTextView.text = model.date
            // model.icon is used as a drawable resource id, not as a URL or bitmap.
            binding.operationsImageView.setImageResource(model.icon)
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView adds the row view itself; parent
                // is still passed so the row's layout params are resolved against it.
                val binding = ItemOperationsBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    /**
     * This named companion is the item callback given to the ListAdapter constructor, and its two
     * checks decide which rows are moved, rebound or left alone when a new list is submitted.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<OperationsModel>() {

        override fun areItemsTheSame(oldItem: OperationsModel, newItem: OperationsModel): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: OperationsModel, newItem: OperationsModel): Boolean {
            return oldItem.id == newItem.id
        }
    }
}

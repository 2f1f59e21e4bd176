/*
 * Shows checkout fields as a RecyclerView list of title and value rows. Lists reach it through
 * ListAdapter, which runs DiffCallback on a background thread to pick the rows that need
 * rebinding. onCreateViewHolder inflates a row through ItemViewHolder.from, and onBindViewHolder
 * copies the item at that position into the row's two text views.
 */
package com.cydatia.imhapi.detail.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.detail.databinding.ItemCheckoutBinding
import com.cydatia.imhapi.network.model.detail.checkout.CheckoutFieldModel

class CheckoutAdapter : ListAdapter<CheckoutFieldModel, CheckoutAdapter.ItemViewHolder>(DiffCallback) {

    class ItemViewHolder(private val binding: ItemCheckoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CheckoutFieldModel) {
            binding.apply {
                titleTextView.text = model.title
                descriptionTextView.text = model.value
            }
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                // The row is inflated with attachToRoot false because RecyclerView attaches it
                // itself, while passing parent still lets the layout params resolve against the
                // list.
                val binding = ItemCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * DiffCallback is also the companion object, so the class header can hand it to ListAdapter by
     * name.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<CheckoutFieldModel>() {
        override fun areItemsTheSame(oldItem: CheckoutFieldModel, newItem: CheckoutFieldModel): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: CheckoutFieldModel, newItem: CheckoutFieldModel): Boolean {
            return oldItem.title == newItem.title
        }
    }

}

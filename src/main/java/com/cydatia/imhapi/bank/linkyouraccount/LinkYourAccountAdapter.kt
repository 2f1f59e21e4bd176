/*
 * Shows LinkYourAccountModel.Method entries as rows with a title, name and logo, all using the
 * single ItemViewHolder type. onBindViewHolder binds each method and sets a row click that passes
 * it to itemClick. DiffCallback matches items by instance and compares their contents by id, which
 * ListAdapter uses when a new list is submitted.
 */
package com.cydatia.imhapi.bank.linkyouraccount

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cydatia.imhapi.bank.databinding.ItemLinkYourAccountBinding
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.network.model.bank.linkyouraccount.LinkYourAccountModel

class LinkYourAccountAdapter(
    private val itemClick: (model: LinkYourAccountModel.Method) -> Unit
) : ListAdapter<LinkYourAccountModel.Method, LinkYourAccountAdapter.ItemViewHolder>(DiffCallback) {

    /**
     * There is only one row type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Set on each bind so a recycled holder hands itemClick the method now at this position.
        holder.itemView.setOnClickListener { itemClick(item) }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<LinkYourAccountModel.Method>() {

        override fun areItemsTheSame(
            oldItem: LinkYourAccountModel.Method,
            newItem: LinkYourAccountModel.Method
        ): Boolean {
            // Items match only when they are the same instance; an equal method in a new list is
            // treated as removed and reinserted.
            return oldItem === newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: LinkYourAccountModel.Method,
            newItem: LinkYourAccountModel.Method
        ): Boolean {
            // Only reached for pairs that areItemsTheSame accepted, and compares id alone,
            // ignoring title, name and logo.
            return oldItem.id == newItem.id
        }
    }

    class ItemViewHolder(
        private val binding: ItemLinkYourAccountBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val binding = ItemLinkYourAccountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The parent's context is kept for Glide calls in bind.
                return ItemViewHolder(binding, parent.context)
            }
        }

        fun bind(model: LinkYourAccountModel.Method) {
            binding.run {
                titleLinkYourAccountTextView.setText(model.title)
                subTitleLinkYourAccountTextView.setText(model.name)
                // Glide runs only for a non-empty logo, with the building icon shown both while
                // loading and on failure.
                if (model.logo.isNotEmpty()) {
                    Glide.with(context)
                        .load(model.logo)
                        .error(R.drawable.ic_bank_building)
                        .placeholder(R.drawable.ic_bank_building)
                        .into(linkYourAccountImageView)
                }
            }
        }
    }

}

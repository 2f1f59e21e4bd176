/*
 * Works like the statement list, for confirmations. DiffCallback uses url as the row identity and
 * equality to decide a rebind. onCreateViewHolder inflates one ItemConfirmationBinding per row
 * without attaching it, since RecyclerView adds the view itself.
 */
package com.cydatia.imhapi.bank.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.bank.databinding.ItemConfirmationBinding
import com.cydatia.imhapi.network.model.document.ConfirmModel

/** The trade confirmations, one row each; a tap hands the confirmation back. */
class ConfirmAdapter(private val itemClick: (ConfirmModel) -> Unit) :
    ListAdapter<ConfirmModel, ConfirmAdapter.ItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemConfirmationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.confirmationDescriptionTextView.text = item.description
        holder.itemView.setOnClickListener { itemClick(item) }
    }

    class ItemViewHolder(val binding: ItemConfirmationBinding) : RecyclerView.ViewHolder(binding.root)

    companion object DiffCallback : DiffUtil.ItemCallback<ConfirmModel>() {
        /**
         * If a confirmation's url changes, DiffUtil sees a removal plus an insertion rather than
         * an update, even when the description is unchanged.
         */
        override fun areItemsTheSame(oldItem: ConfirmModel, newItem: ConfirmModel): Boolean = oldItem.url == newItem.url
        override fun areContentsTheSame(oldItem: ConfirmModel, newItem: ConfirmModel): Boolean = oldItem == newItem
    }
}

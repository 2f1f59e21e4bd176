/*
 * Shows the bank screen's entries, such as the two from getRecentTransfers, as text rows. Rows are
 * keyed on id and compared as whole models. A tap returns the model, so the caller can branch on
 * its id.
 */
package com.cydatia.imhapi.bank.recent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.bank.databinding.ItemRecentTransferBinding

class RecentTransferAdapter(private val itemClick: (RecentTransferModel) -> Unit) :
    ListAdapter<RecentTransferModel, RecentTransferAdapter.ItemViewHolder>(DiffCallback) {

    /**
     * attachToParent must stay false: RecyclerView adds each holder's view itself and fails if the
     * view already has a parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemRecentTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.recentTransferItemTextView.text = item.title
        holder.itemView.setOnClickListener { itemClick(item) }
    }

    class ItemViewHolder(val binding: ItemRecentTransferBinding) : RecyclerView.ViewHolder(binding.root)

    companion object DiffCallback : DiffUtil.ItemCallback<RecentTransferModel>() {
        /**
         * Since the ids 1 and 2 are fixed, resubmitting an equal list finds both rows unchanged
         * and rebinds nothing.
         */
        override fun areItemsTheSame(oldItem: RecentTransferModel, newItem: RecentTransferModel): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: RecentTransferModel, newItem: RecentTransferModel): Boolean = oldItem == newItem
    }
}

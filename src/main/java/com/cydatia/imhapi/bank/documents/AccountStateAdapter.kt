/*
 * A ListAdapter of statements. Each submitted list is diffed against the current one by
 * DiffCallback, which treats two statements as the same row when their url matches and rebinds the
 * row when they are not equal. Each bind sets the description text and a click listener capturing
 * that item.
 */
package com.cydatia.imhapi.bank.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.bank.databinding.ItemAccountStateBinding
import com.cydatia.imhapi.network.model.document.StatementModel

/** The account statements, one row each; a tap hands the statement back. */
class AccountStateAdapter(private val itemClick: (StatementModel) -> Unit) :
    ListAdapter<StatementModel, AccountStateAdapter.ItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemAccountStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.accountStateDescriptionTextView.text = item.description
        // The listener is replaced on every bind, so a recycled row always reports the statement
        // it now shows.
        holder.itemView.setOnClickListener { itemClick(item) }
    }

    class ItemViewHolder(val binding: ItemAccountStateBinding) : RecyclerView.ViewHolder(binding.root)

    companion object DiffCallback : DiffUtil.ItemCallback<StatementModel>() {
        override fun areItemsTheSame(oldItem: StatementModel, newItem: StatementModel): Boolean = oldItem.url == newItem.url
        override fun areContentsTheSame(oldItem: StatementModel, newItem: StatementModel): Boolean = oldItem == newItem
    }
}

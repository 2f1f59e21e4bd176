/*
 * Shows search results in a RecyclerView. ListAdapter compares each submitted list with the
 * previous one through DiffCallback. Rows are inflated by ItemViewHolder.from, filled with name
 * and symbol by bind, and a click hands the row's SearchModel to the constructor callback.
 */
package com.cydatia.imhapi.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.network.model.search.SearchModel
import com.cydatia.imhapi.search.databinding.ItemSearchBinding

class SearchAdapter(private val itemClick: (SearchModel) -> Unit) :
    ListAdapter<SearchModel, SearchAdapter.ItemViewHolder>(DiffCallback) {

    class ItemViewHolder(private val binding: ItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the row view itself.
             */
            fun from(parent: ViewGroup): ItemViewHolder =
                ItemViewHolder(
                    ItemSearchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }

        fun bind(searchModel: SearchModel) {
            this.binding.titleTextView.text = searchModel.name
            this.binding.descriptionTextView.text = searchModel.symbol
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<SearchModel>() {

        override fun areItemsTheSame(oldItem: SearchModel, newItem: SearchModel): Boolean {
            // Identity comparison means rows match only when they are the same object, so a newly
            // mapped list of new SearchModel instances counts as all new items, and
            // areContentsTheSame is reached only for shared instances.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: SearchModel, newItem: SearchModel): Boolean {
            return oldItem.symbol == newItem.symbol
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder.from(parent)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is set again on every bind so that a recycled holder reports the item it
        // now shows, not an earlier one.
        holder.itemView.setOnClickListener { itemClick(item) }
    }

}

/*
 * Shows a list of DetailModel.New items, each row with a title, a description and an image loaded
 * by Glide, and passes the tapped row's item to itemClick. ListAdapter diffs each submitted list
 * with DiffCallback, inflates rows through ItemViewHolder.from, then fills them and attaches the
 * click listener in onBindViewHolder.
 */
package com.cydatia.imhapi.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.detail.databinding.ItemNewBinding
import com.cydatia.imhapi.network.model.detail.DetailModel

class NewAdapter(
    private val itemClick: (DetailModel.New) -> Unit
) : ListAdapter<DetailModel.New, NewAdapter.ItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
        // The listener is set on every bind, so a recycled row replaces its earlier listener and
        // reports the item it now shows.
        holder.itemView.setOnClickListener { itemClick(model) }
    }

    class ItemViewHolder(
        private val binding: ItemNewBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DetailModel.New) {
            binding.apply {
                titleTextView.text = model.title
                descriptionTextView.text = model.description
                // Glide shows the no-photo drawable while the image loads and also when loading
                // fails.
                Glide.with(context)
                    .load(model.image)
                    .placeholder(R.drawable.ic_no_photo)
                    .error(R.drawable.ic_no_photo)
                    .into(newImageView)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row itself; parent is
                // passed only so the root gets matching layout params.
                val binding = ItemNewBinding.inflate(layoutInflater, parent, false)

                return ItemViewHolder(binding, parent.context)
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<DetailModel.New>() {
        override fun areItemsTheSame(oldItem: DetailModel.New, newItem: DetailModel.New): Boolean {
            // A row in the new list matches an old one only if it is the very same object
            // instance, so equal but rebuilt objects count as a removal plus an insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: DetailModel.New, newItem: DetailModel.New): Boolean {
            return oldItem.title == newItem.title
        }
    }
}

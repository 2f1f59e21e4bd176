/*
 * Renders transfer-to-Hapi items in a RecyclerView, each row showing a title and description with
 * a copy button. ListAdapter diffs each submitted list against the previous one through
 * DiffCallback. onCreateViewHolder inflates rows through ItemViewHolder.from, and onBindViewHolder
 * passes each item to bind, which routes the row's copy click back to the callback given at
 * construction.
 */
package com.cydatia.imhapi.bank.transfer.hapi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.bank.databinding.ItemTransferToHapiBinding
import com.cydatia.imhapi.network.model.bank.TransferToHapiModel

class TransferToHapiAdapter(
    private val onCopyClick: (TransferToHapiModel.TransferToHapiItemModel) -> Unit
) : ListAdapter<TransferToHapiModel.TransferToHapiItemModel, TransferToHapiAdapter.ItemViewHolder>(
    DiffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent, onCopyClick)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ItemViewHolder(
        private val binding: ItemTransferToHapiBinding,
        private val onCopyClick: (TransferToHapiModel.TransferToHapiItemModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TransferToHapiModel.TransferToHapiItemModel) {
            binding.titleTransferToHapiTextView.text = model.title
            binding.subTitleTransferToHapiTextView.text = model.description
            // The listener is replaced on every bind, so a recycled row reports the model it
            // currently shows.
            binding.copyImageButton.setOnClickListener { onCopyClick.invoke(model) }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                onCopyClick: (TransferToHapiModel.TransferToHapiItemModel) -> Unit
            ): ItemViewHolder {
                // attachToRoot is false because RecyclerView adds the row itself; passing the
                // parent still lets the layout's params resolve.
                val binding = ItemTransferToHapiBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemViewHolder(binding, onCopyClick)
            }
        }
    }

    companion object DiffCallback :
        DiffUtil.ItemCallback<TransferToHapiModel.TransferToHapiItemModel>() {
        override fun areItemsTheSame(
            oldItem: TransferToHapiModel.TransferToHapiItemModel,
            newItem: TransferToHapiModel.TransferToHapiItemModel
        ) = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: TransferToHapiModel.TransferToHapiItemModel,
            newItem: TransferToHapiModel.TransferToHapiItemModel
        ) = oldItem.title == newItem.title
    }
}

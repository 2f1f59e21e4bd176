/*
 * Renders a list of LinkedAccountItem entries, each either a linked bank account row or an entry
 * that starts linking a new account. getItemViewType maps each item's subtype to a Type ordinal,
 * onCreateViewHolder inflates the matching holder for that ordinal, and onBindViewHolder fills it
 * and wires the row tap. Taps on an account row go to linkedAccountBankOnClick, and taps on the
 * new-account entry go to linkYourAccountOnClick. The favourite and delete icons are wired inside
 * DataViewHolder.bind through callbacks passed in when the holder is created. DiffCallback tells
 * ListAdapter which rows to keep or rebind when a new list is submitted.
 */
package com.cydatia.imhapi.bank.linkedaccount

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.cydatia.imhapi.bank.databinding.ItemLinkedAccountBankBinding
import com.cydatia.imhapi.bank.databinding.ItemLinkedAccountBinding
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.network.model.bank.linkedaccount.LinkedAccountItem
import com.cydatia.imhapi.network.model.bank.linkedaccount.LinkedAccountModel

class LinkedAccountAdapter(
    private val linkedAccountBankOnClick: (model: LinkedAccountModel) -> Unit,
    private val linkedAccountBankFavouriteOnClick: (model: LinkedAccountModel) -> Unit,
    private val linkedAccountBankDeleteOnClick: (model: LinkedAccountModel) -> Unit,
    private val linkYourAccountOnClick: () -> Unit
) : ListAdapter<LinkedAccountItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Ordinals double as RecyclerView view type ints; getItemViewType and onCreateViewHolder both
     * read ordinal, so they stay in step if constants are reordered.
     */
    enum class Type {
        DATA,
        NEW_ACCOUNT
    }

    /**
     * viewType is the value getItemViewType returned, so only the two Type ordinals are expected;
     * any other int throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.DATA.ordinal -> DataViewHolder.from(
                parent,
                linkedAccountBankFavouriteOnClick,
                linkedAccountBankDeleteOnClick
            )
            Type.NEW_ACCOUNT.ordinal -> NewAccountViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DataViewHolder -> {
                // The cast holds because a DataViewHolder is only created for the DATA view type,
                // which getItemViewType returns only for Data items.
                val item = getItem(position) as LinkedAccountItem.Data
                holder.bind(item.model)
                // Set on every bind so that a recycled holder reports the model now shown at this
                // position, not the one it first displayed.
                holder.itemView.setOnClickListener {
                    linkedAccountBankOnClick(item.model)
                }
            }
            is NewAccountViewHolder -> {
                holder.itemView.setOnClickListener {
                    linkYourAccountOnClick()
                }
            }
        }
    }

    /**
     * The when has no else branch, so Data and NewAccount cover every LinkedAccountItem; a new
     * subtype would need a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LinkedAccountItem.Data -> Type.DATA.ordinal
        is LinkedAccountItem.NewAccount -> Type.NEW_ACCOUNT.ordinal
    }

    companion object DiffCallback : DiffUtil.ItemCallback<LinkedAccountItem>() {
        override fun areItemsTheSame(
            oldItem: LinkedAccountItem,
            newItem: LinkedAccountItem
        ): Boolean {
            // Items match only when they are the very same instance, so an equal item in a freshly
            // built list counts as a removal plus an insertion.
            return oldItem === newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: LinkedAccountItem,
            newItem: LinkedAccountItem
        ): Boolean {
            // Only reached for pairs that areItemsTheSame accepted, and compares id alone, so
            // other fields are not looked at here.
            return oldItem.id == newItem.id
        }
    }

    /**
     * Keeps the parent's context for Glide loads in bind, and the favourite and delete callbacks
     * for the icon listeners.
     */
    class DataViewHolder(
        private val context: Context,
        private val binding: ItemLinkedAccountBankBinding,
        private val linkedAccountBankFavouriteOnClick: (model: LinkedAccountModel) -> Unit,
        private val linkedAccountBankDeleteOnClick: (model: LinkedAccountModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(
                parent: ViewGroup,
                linkedAccountBankFavouriteOnClick: (model: LinkedAccountModel) -> Unit,
                linkedAccountBankDeleteOnClick: (model: LinkedAccountModel) -> Unit
            ): ViewHolder {
                val binding = ItemLinkedAccountBankBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return DataViewHolder(
                    parent.context,
                    binding,
                    linkedAccountBankFavouriteOnClick,
                    linkedAccountBankDeleteOnClick
                )
            }
        }

        /**
         * Fields and listeners are set again on each call, with the listeners capturing this
         * model, so a recycled row never reports a previous account.
         */
        fun bind(model: LinkedAccountModel) {
            binding.run {
                titleLinkedAccountBankTextView.setText(model.nickname)
                subTitleLinkedAccountBankTextView.setText(model.identityId)
                // With an empty logo any pending load is cleared and the default icon is shown.
                if (model.logo.isNotEmpty()) {
                    // Placeholder and error both use the building icon, so a pending or failed
                    // load looks the same as a row with no logo.
                    Glide.with(context)
                        .load(model.logo)
                        .error(R.drawable.ic_bank_building)
                        .placeholder(R.drawable.ic_bank_building)
                        .into(linkedAccountBankImageView)
                } else {
                    Glide.with(context).clear(linkedAccountBankImageView)
                    linkedAccountBankImageView.setImageResource(R.drawable.ic_bank_building)
                }
                linkedAccountFavoriteImageView.setOnClickListener {
                    linkedAccountBankFavouriteOnClick(model)
                }
                linkedAccountDeleteImageView.setOnClickListener {
                    linkedAccountBankDeleteOnClick(model)
                }
            }
        }
    }

    /**
     * The binding is not kept, because this entry shows a fixed layout and its click listener is
     * set by the adapter.
     */
    class NewAccountViewHolder(binding: ItemLinkedAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                return NewAccountViewHolder(
                    ItemLinkedAccountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

}

/*
 * Shows watch-list rows (symbol, price, and change colored by direction) in a RecyclerView and
 * fills in their logos lazily. A bind with no logo calls loadImage with the row's position and
 * symbol. A logo later passed to notifyLogoInserted is written onto that same item and the row is
 * rebound, so the next bind draws the image instead of asking again. Taps are reported through
 * itemClick with the row's model.
 */
package com.cydatia.imhapi.home.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.core.util.image.validateCrop
import com.cydatia.imhapi.home.R
import com.cydatia.imhapi.home.databinding.ItemWatchListBinding
import com.cydatia.imhapi.network.model.logo.LogoModel
import com.cydatia.imhapi.network.model.watchlist.WatchListModel

class WatchListAdapter(
    private val itemClick: (WatchListModel) -> Unit,
    private val loadImage: (Int, String) -> Unit
) : ListAdapter<WatchListModel, WatchListAdapter.ItemViewHolder>(DiffCallback) {

    /**
     * Rows are matched by reference, so a list of new instances makes every row count as removed
     * and reinserted even when the symbols are equal. Contents are judged only by symbol, so a
     * changed price on a matched item does not trigger a rebind.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<WatchListModel>() {
        override fun areItemsTheSame(oldItem: WatchListModel, newItem: WatchListModel): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: WatchListModel, newItem: WatchListModel): Boolean {
            return oldItem.symbol == newItem.symbol
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return ItemViewHolder.from(parent, loadImage)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener captures the item bound here, so a tap reports this row's model as of this
        // bind, not a later list state.
        holder.itemView.setOnClickListener {
            itemClick(item)
        }
    }

    fun notifyLogoInserted(
        logoModel: LogoModel,
        index: Int
    ) {
        // The index comes from an earlier bind; if the list has since shrunk it may be out of
        // range, or hold another symbol, and the logo is then dropped.
        if (index >= 0 && index < itemCount && getItem(index).symbol == logoModel.symbol) {
            // The logo is written into the list's own item, so it stays for every later bind of
            // that row. The redraw is posted so that notifyItemChanged runs on the main looper
            // whatever thread calls this, and it passes the item as payload.
            getItem(index).apply {
                logo = logoModel.image
                Handler(Looper.getMainLooper()).post {
                    notifyItemChanged(index, this)
                }
            }
        }
    }

    class ItemViewHolder(
        private val binding: ItemWatchListBinding,
        private val context: Context,
        private val loadImage: (Int, String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(
                parent: ViewGroup,
                loadImage: (Int, String) -> Unit
            ): ItemViewHolder {
                val binding = ItemWatchListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemViewHolder(
                    binding = binding,
                    context = parent.context,
                    loadImage = loadImage
                )
            }
        }

        fun bind(
            model: WatchListModel
        ) {
            with(binding) {

                watchListNameTextView.apply {
                    text = model.symbol
                }

                watchListPriceTextView.apply {
                    text = model.price
                }

                watchListChangeTextView.apply {
                    text = model.changePercentDescription
                    // A true up flag takes positive_value; any other row, unchanged ones included,
                    // takes negative_value.
                    if (model.up) {
                        setTextColor(
                            ContextCompat.getColor(
                                this@ItemViewHolder.context,
                                R.color.positive_value
                            )
                        )
                    } else {
                        setTextColor(
                            ContextCompat.getColor(
                                this@ItemViewHolder.context,
                                R.color.negative_value
                            )
                        )
                    }
                }

                model.logo?.let {
                    watchListIconImageView.validateCrop(
                        source = it
                    )
                } ?: run {
                    // adapterPosition can be NO_POSITION (-1) while the holder has no position;
                    // the index >= 0 check in notifyLogoInserted then drops the returned logo.
                    loadImage.invoke(
                        adapterPosition,
                        model.symbol
                    )
                }

            }
        }
    }
}

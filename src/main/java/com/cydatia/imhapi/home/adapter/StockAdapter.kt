/*
 * Shows stock positions in a RecyclerView list, colours each row's change by direction and passes
 * row taps to itemClick. A row bound without a logo asks its owner through loadImage, giving its
 * position and symbol. The owner later passes the fetched logo to notifyLogoInserted, which stores
 * it on that same model and rebinds the row so bind can show it.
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
import com.cydatia.imhapi.home.databinding.ItemStockBinding
import com.cydatia.imhapi.network.model.logo.LogoModel
import com.cydatia.imhapi.network.model.stock.StockModel

class StockAdapter(private val itemClick: (StockModel) -> Unit, private val loadImage: (index: Int, symbol: String) -> Unit) :
    ListAdapter<StockModel, StockAdapter.ItemViewHolder>(DiffCallback) {
    /**
     * Items match only by reference and contents only by id. A new instance with the same id
     * counts as a different item, and the diff cannot see changes made to an instance it already
     * holds, so notifyLogoInserted notifies the row itself.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<StockModel>() {
        override fun areItemsTheSame(oldItem: StockModel, newItem: StockModel): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: StockModel, newItem: StockModel): Boolean = oldItem.id == newItem.id
    }

    class ItemViewHolder(
        private val binding: ItemStockBinding,
        private val context: Context,
        private val loadImage: (index: Int, symbol: String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(
                parent: ViewGroup,
                loadImage: (index: Int, symbol: String) -> Unit
            ): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The row is inflated without attaching it, because RecyclerView attaches rows
                // itself. The parent's context is kept to resolve colours.
                val binding = ItemStockBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding, parent.context, loadImage)
            }
        }

        fun bind(model: StockModel) {
            binding.stockNameTextView.text = model.symbol
            binding.stockQuantityTextView.text = model.quantityString
            binding.stockPriceTextView.text = model.price
            // The colour is set on every bind because holders are reused, and a recycled row would
            // otherwise keep the colour of its last model.
            if (model.up) binding.changeTextView.setTextColor(ContextCompat.getColor(context, R.color.positive_value))
            else binding.changeTextView.setTextColor(ContextCompat.getColor(context, R.color.negative_value))
            // Without a cached logo, ask the owner to load one for this position
            model.logo?.let {
                binding.stockIconImageView.validateCrop(it)
            } ?: run {
                // For example, if MSFT is bound at position 1 with no logo, this calls
                // loadImage(1, "MSFT"). A later notifyLogoInserted(msftLogo, 1) finds 1 <
                // itemCount and a matching symbol, so the row rebinds and takes the first branch.
                loadImage(adapterPosition, model.symbol)
            }
            binding.changeTextView.text = model.getChangePercentDescription()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder.from(parent, loadImage)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        getItem(position).apply {
            holder.bind(this)
            // The listener is replaced on each bind, so a reused row reports the model it now
            // shows.
            holder.itemView.setOnClickListener { itemClick(this) }
        }
    }

    /**
     * Indexes at or beyond the current item count are ignored, so a logo that arrives after the
     * list shrank is dropped, and so is one whose stock no longer sits at that index.
     */
    fun notifyLogoInserted(logoModel: LogoModel, index: Int) {
        if (index < itemCount && getItem(index).symbol == logoModel.symbol) {
            getItem(index).apply {
                // The model is changed in place, so it stays the same instance that the diff
                // callback compares.
                this.logo = logoModel.image
                // The notification is posted to the main looper, so callers may run on another
                // thread. onBindViewHolder does not read the payload, so the whole row rebinds.
                Handler(Looper.getMainLooper()).post {
                    notifyItemChanged(index, this)
                }
            }
        }
    }

}

/*
 * Lists PrizeItemModel entries that the user may redeem, diffed with DiffCallback. The redeemPrize
 * callback given to the adapter is handed to every holder through ItemViewHolder.from. Each row's
 * redeem button calls it with the model bound to that row, so the redemption itself is left to
 * whoever built the adapter.
 */
package com.cydatia.imhapi.referral.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.component.util.show
import com.cydatia.imhapi.network.model.referral.PrizeItemModel
import com.cydatia.imhapi.referral.databinding.ItemPrizeBinding

class PrizeAdapter(private val redeemPrize: (PrizeItemModel) -> Unit) :
  ListAdapter<PrizeItemModel, PrizeAdapter.ItemViewHolder>(DiffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder.from(parent, redeemPrize)

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }


  class ItemViewHolder(
    private val binding: ItemPrizeBinding,
    private val redeemPrize: (PrizeItemModel) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: PrizeItemModel) {
      binding.run {
        prizeTitleTextView.setText(model.referralName)
        prizeDescriptionTextView.setText(model.statusValue)
        // Passes the model's showButton flag to the show helper for the redeem button.
        priceRedeemButton.show(model.showButton)
        // The listener is set anew on every bind and replaces the one from the row's previous
        // item, so a recycled row never redeems a stale model.
        priceRedeemButton.setOnClickListener {
          redeemPrize(model)
        }
      }
    }

    companion object {
      fun from(
        parent: ViewGroup,
        redeemPrize: (PrizeItemModel) -> Unit
      ): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPrizeBinding.inflate(layoutInflater, parent,false)
        return ItemViewHolder(
          binding,
          redeemPrize
        )
      }
    }
  }

  /**
   * Uses the same matching as the history list: identity decides whether two items match, and id
   * equality decides whether a match is unchanged.
   */
  companion object DiffCallback : DiffUtil.ItemCallback<PrizeItemModel>() {
    override fun areItemsTheSame(oldItem: PrizeItemModel, newItem: PrizeItemModel): Boolean =
      oldItem === newItem

    override fun areContentsTheSame(oldItem: PrizeItemModel, newItem: PrizeItemModel): Boolean =
      oldItem.id == newItem.id
  }
}

/*
 * Shows a read-only list of PrizeItemModel entries. The ListAdapter diffs each submitted list with
 * DiffCallback, creates rows through ItemViewHolder.from and fills each row's title and
 * description in bind.
 */
package com.cydatia.imhapi.referral.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.network.model.referral.PrizeItemModel
import com.cydatia.imhapi.referral.databinding.ItemHistoryBinding

class HistoryAdapter :
  ListAdapter<PrizeItemModel, HistoryAdapter.ItemViewHolder>(DiffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder.from(parent)

  /**
   * Rebinds the holder for whatever item now sits at this position; holders are reused, so bind
   * must set every field the row shows.
   */
  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }


  class ItemViewHolder(private val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: PrizeItemModel) {
      binding.apply {
        historyTitleTextView.setText(model.referralName)
        historyDescriptionTextView.setText(model.statusValue)
      }
    }

    companion object {
      fun from(parent: ViewGroup): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemHistoryBinding.inflate(layoutInflater, parent,false)
        return ItemViewHolder(binding)
      }
    }
  }

  /**
   * Items match only when they are the same object instance, and a matched pair then counts as
   * unchanged when the ids are equal.
   */
  companion object DiffCallback : DiffUtil.ItemCallback<PrizeItemModel>() {
    override fun areItemsTheSame(oldItem: PrizeItemModel, newItem: PrizeItemModel): Boolean =
      oldItem === newItem

    override fun areContentsTheSame(oldItem: PrizeItemModel, newItem: PrizeItemModel): Boolean =
      oldItem.id == newItem.id
  }
}

/*
 * Binds a list of option strings to list-item rows. Each label gets the select's text style when a
 * style is given, and a tap reports the row's adapter position so the caller can map it back to an
 * option.
 */
package com.jalrador.sdk2.inquiry.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrador.sdk2.inquiry.shared.ui.styling.style
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2UiListItemBinding
import com.jalrador.sdk2.inquiry.ui.network.UiComponent

/**
 * The options of a select in its sheet; a tap hands the option's position to [onClick].
 */
internal class InputSelectListAdapter(
    private val options: List<String>,
    private val styles: UiComponent.InputSelect.InputSelectComponentStyle?,
    private val onClick: (Int) -> Unit,
) : RecyclerView.Adapter<InputSelectListAdapter.ViewHolder>() {

    /**
     * Holds the row's view binding, so onBindViewHolder reaches the label without calling
     * findViewById.
     */
    class ViewHolder(val binding: Pi2UiListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(Pi2UiListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textviewInputSelectListItemLabel.run {
            text = options[position]
            // The style is applied only when the select has styles; otherwise the label keeps the
            // layout's defaults.
            styles?.let { style(it.textBasedStyle) }
        }
        /**
         * The position is read when the row is tapped rather than captured at bind time, so it
         * reflects the holder's current place in the adapter.
         */
        holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = options.size
}

/*
 * Creates the closing row of the registration form. from inflates the row layout against the
 * parent without attaching it, then hands the view model, strings provider and onTermsClick
 * callback to the holder.
 */
package com.cydatia.imhapi.register.form.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.network.model.register.item.RegisterEndModel
import com.cydatia.imhapi.register.databinding.ItemEndBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

class EndViewHolder(private val binding: ItemEndBinding, private val viewModel: SharedRegisterViewModel, private val strings: StringsProvider, private val onTermsClick: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: RegisterEndModel) {
    }

    companion object {
        fun from(parent: ViewGroup, viewModel: SharedRegisterViewModel, strings: StringsProvider, onTermsClick: () -> Unit): RecyclerView.ViewHolder {
            val binding = ItemEndBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EndViewHolder(binding, viewModel, strings, onTermsClick)
        }
    }
}

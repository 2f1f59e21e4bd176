package com.cydatia.imhapi.register.form.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.core.util.CustomTextWatcher
import com.cydatia.imhapi.network.model.register.item.RegisterNumberModel
import com.cydatia.imhapi.register.databinding.ItemNumberBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

/**
 * Row for a number question. Each edit sends the whole field text as a string, and the view model
 * does any parsing.
 */
class NumberViewHolder(private val binding: ItemNumberBinding, private val viewModel: SharedRegisterViewModel) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: RegisterNumberModel) {
        binding.titleTextView.text = model.question
        // Watchers add up across binds, so a recycled row may update earlier models too.
        binding.valueEditText.editText.addTextChangedListener(CustomTextWatcher({
            viewModel.update(model, binding.valueEditText.text())
        }))
    }

    companion object {
        fun from(parent: ViewGroup, viewModel: SharedRegisterViewModel): RecyclerView.ViewHolder {
            val binding = ItemNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NumberViewHolder(binding, viewModel)
        }
    }
}

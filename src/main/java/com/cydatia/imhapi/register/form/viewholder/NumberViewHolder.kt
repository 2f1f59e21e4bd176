/*
 * Binds one form row for a number and mirrors what the user types into the shared view model. bind
 * sets the question, then attaches a new CustomTextWatcher. Its callback passes the field's
 * current text and the bound model to viewModel.update.
 */
package com.cydatia.imhapi.register.form.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.core.util.CustomTextWatcher
import com.cydatia.imhapi.network.model.register.item.RegisterNumberModel
import com.cydatia.imhapi.register.databinding.ItemNumberBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

class NumberViewHolder(private val binding: ItemNumberBinding, private val viewModel: SharedRegisterViewModel) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Remembers the watcher from the last bind so it can be removed before the next one is added;
     * it is null before any bind.
     */
    private var textWatcher: CustomTextWatcher? = null

    fun bind(model: RegisterNumberModel) {
        binding.titleTextView.text = model.question
        // The previous watcher is removed on each bind, so a recycled row only updates its current model.
        textWatcher?.let { binding.valueEditText.editText.removeTextChangedListener(it) }
        val watcher = CustomTextWatcher({
            // The callback reads the field's full current text at call time rather than any
            // changed part.
            viewModel.update(model, binding.valueEditText.text())
        })
        textWatcher = watcher
        binding.valueEditText.editText.addTextChangedListener(watcher)
    }

    companion object {
        fun from(parent: ViewGroup, viewModel: SharedRegisterViewModel): RecyclerView.ViewHolder {
            val binding = ItemNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NumberViewHolder(binding, viewModel)
        }
    }
}

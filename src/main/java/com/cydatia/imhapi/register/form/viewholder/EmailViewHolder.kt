/*
 * Binds one form row for an email address and keeps the shared view model in step with the field.
 * bind sets the question and attaches a fresh CustomTextWatcher whose callback sends the field's
 * current text to viewModel.update for the model bound last.
 */
package com.cydatia.imhapi.register.form.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.core.util.CustomTextWatcher
import com.cydatia.imhapi.network.model.register.item.RegisterEmailModel
import com.cydatia.imhapi.register.databinding.ItemEmailBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

class EmailViewHolder(private val binding: ItemEmailBinding, private val viewModel: SharedRegisterViewModel) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the watcher added by the latest bind so the next bind can detach it; it is null until
     * the first bind.
     */
    private var textWatcher: CustomTextWatcher? = null

    fun bind(model: RegisterEmailModel) {
        binding.titleTextView.text = model.question
        // Each bind replaces the previous watcher, so a recycled row reports only to its current model.
        textWatcher?.let { binding.valueEditText.editText.removeTextChangedListener(it) }
        val watcher = CustomTextWatcher({
            // The text is read from the field when the callback runs, so the view model receives
            // the whole current value.
            viewModel.update(model, binding.valueEditText.text())
        })
        textWatcher = watcher
        binding.valueEditText.editText.addTextChangedListener(watcher)
    }

    companion object {
        fun from(parent: ViewGroup, viewModel: SharedRegisterViewModel): RecyclerView.ViewHolder {
            val binding = ItemEmailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmailViewHolder(binding, viewModel)
        }
    }
}

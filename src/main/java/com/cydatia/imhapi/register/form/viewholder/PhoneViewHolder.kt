/*
 * Binds one form row for a phone number and keeps the shared view model updated as the user types.
 * bind shows the question and installs a fresh CustomTextWatcher that sends the field's current
 * text to viewModel.update for the model bound last.
 */
package com.cydatia.imhapi.register.form.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.core.util.CustomTextWatcher
import com.cydatia.imhapi.network.model.register.item.RegisterPhoneModel
import com.cydatia.imhapi.register.databinding.ItemPhoneBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

class PhoneViewHolder(private val binding: ItemPhoneBinding, private val viewModel: SharedRegisterViewModel) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Keeps a reference to the watcher added by the last bind, needed to detach it on rebind; it
     * is null before the first bind.
     */
    private var textWatcher: CustomTextWatcher? = null

    fun bind(model: RegisterPhoneModel) {
        binding.titleTextView.text = model.question
        // The watcher from an earlier bind is removed before a new one is added for this model.
        textWatcher?.let { binding.valueEditText.editText.removeTextChangedListener(it) }
        val watcher = CustomTextWatcher({
            // The field's whole current text is sent each time the callback fires.
            viewModel.update(model, binding.valueEditText.text())
        })
        textWatcher = watcher
        binding.valueEditText.editText.addTextChangedListener(watcher)
    }

    companion object {
        fun from(parent: ViewGroup, viewModel: SharedRegisterViewModel): RecyclerView.ViewHolder {
            val binding = ItemPhoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PhoneViewHolder(binding, viewModel)
        }
    }
}

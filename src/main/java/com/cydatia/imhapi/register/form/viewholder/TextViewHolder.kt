/*
 * Shows a free-text question in the registration list. It limits the field's length when the
 * model's validation gives a maximum, and sends each edit to the shared view model as that
 * question's answer.
 */
package com.cydatia.imhapi.register.form.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.core.util.CustomTextWatcher
import com.cydatia.imhapi.network.model.register.item.RegisterTextModel
import com.cydatia.imhapi.register.databinding.ItemTextBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

class TextViewHolder(
    private val binding: ItemTextBinding,
    private val viewModel: SharedRegisterViewModel,
) : RecyclerView.ViewHolder(binding.root) {
    private var textWatcher: CustomTextWatcher? = null

    fun bind(model: RegisterTextModel) {
        binding.titleTextView.setText(model.question)
        // If there is no validation model or no maxCharacters, the call is skipped and this bind
        // sets no length limit.
        model.validationModel?.maxCharacters?.let {
            binding.valueEditText.setupMaxFilter(it)
        }
        // Removing the earlier watcher stops a reused holder from writing new text into the model
        // from its previous bind.
        textWatcher?.let { binding.valueEditText.editText.removeTextChangedListener(it) }
        val watcher = CustomTextWatcher({
            viewModel.update(model, binding.valueEditText.text())
        })
        textWatcher = watcher
        binding.valueEditText.editText.addTextChangedListener (
            watcher
        )
    }
    companion object {
        fun from(
            parent: ViewGroup,
            viewModel: SharedRegisterViewModel
        ): RecyclerView.ViewHolder {
            val binding = ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TextViewHolder(binding, viewModel)
        }
    }
}

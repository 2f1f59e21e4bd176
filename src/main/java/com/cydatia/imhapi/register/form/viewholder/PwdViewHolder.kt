/*
 * Shows a password question in the registration list and sends each edit of its field to the
 * shared view model as that question's answer; bind() swaps the field's text watcher so only the
 * current model receives edits.
 */
package com.cydatia.imhapi.register.form.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.core.util.CustomTextWatcher
import com.cydatia.imhapi.network.model.register.item.RegisterPwdModel
import com.cydatia.imhapi.register.databinding.ItemPwdBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

class PwdViewHolder(
    private val binding: ItemPwdBinding,
    private val viewModel: SharedRegisterViewModel,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Watcher added by the latest bind; null before the first bind.
     */
    private var textWatcher: CustomTextWatcher? = null

    fun bind(model: RegisterPwdModel) {
        binding.titleTextView.setText(model.question)
        // Holders are reused, so the old watcher must be removed or it would keep writing this
        // field's text into the previously bound model.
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
            val binding = ItemPwdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PwdViewHolder(binding, viewModel)
        }
    }
}

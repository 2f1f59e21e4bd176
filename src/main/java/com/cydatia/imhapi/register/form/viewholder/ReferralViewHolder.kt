/*
 * Shows the referral code question in the registration list. Each edit of its field stores the
 * text as this question's answer and also passes it to trackReferralCode on the shared view model.
 * bind() removes any earlier watcher before adding a new one.
 */
package com.cydatia.imhapi.register.form.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.core.util.CustomTextWatcher
import com.cydatia.imhapi.network.model.register.item.RegisterReferralModel
import com.cydatia.imhapi.register.databinding.ItemReferralBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

class ReferralViewHolder(
    private val binding: ItemReferralBinding,
    private val viewModel: SharedRegisterViewModel,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Watcher added by the latest bind; null before the first.
     */
    private var textWatcher: CustomTextWatcher? = null

    fun bind(model: RegisterReferralModel) {
        binding.titleTextView.setText(model.question)
        // Removing the previous watcher keeps a reused holder from updating and tracking against
        // the model it was bound to before.
        textWatcher?.let { binding.valueEditText.editText.removeTextChangedListener(it) }
        val watcher = CustomTextWatcher({
                viewModel.update(model, binding.valueEditText.text())
                viewModel.trackReferralCode(binding.valueEditText.text())
            })
        textWatcher = watcher
        binding.valueEditText.editText.addTextChangedListener(watcher)
    }
    companion object {
        fun from(
            parent: ViewGroup,
            viewModel: SharedRegisterViewModel
        ): RecyclerView.ViewHolder {
            val binding = ItemReferralBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReferralViewHolder(binding, viewModel)
        }
    }
}

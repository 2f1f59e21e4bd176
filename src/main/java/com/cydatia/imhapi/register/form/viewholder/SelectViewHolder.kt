/*
 * Shows a select question in the registration list: bind() puts the question in the title and
 * makes a click on the value field call showBottomSheet with that model. from() inflates
 * ItemSelectBinding and builds the holder with the view model, fragment manager and strings
 * provider.
 */
package com.cydatia.imhapi.register.form.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.component.edittext.HapiEditTextListener
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.network.model.register.item.RegisterSelectModel
import com.cydatia.imhapi.register.databinding.ItemSelectBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

class SelectViewHolder(
    private val binding: ItemSelectBinding,
    private val viewModel: SharedRegisterViewModel,
    private val fragmentManager: FragmentManager,
    private val strings: StringsProvider
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            viewModel: SharedRegisterViewModel,
            fragmentManager: FragmentManager,
            strings: StringsProvider
        ): RecyclerView.ViewHolder {
            // false leaves adding the view to the parent to RecyclerView.
            val binding = ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SelectViewHolder(binding, viewModel, fragmentManager, strings)
        }
    }


    /**
     * No text watcher is registered here, so bind sends nothing to the view model; the answer
     * field only reacts to clicks.
     */
    fun bind(model: RegisterSelectModel) {

        binding.titleTextView.setText(model.question)

        binding.valueEditText.listener(object : HapiEditTextListener {
            override fun onClick() {
                showBottomSheet(model)
            }
        })
    }

    // No bottom sheet is shown for this item.
    private fun showBottomSheet(model: RegisterSelectModel){
    }
}

/*
 * Binds one form row that asks for a country. bind puts the model's question in the title view and
 * routes a click on the value field to showBottomSheet with that same model. Rows are built only
 * through from, which inflates the layout against the parent and takes the context from it.
 */
package com.cydatia.imhapi.register.form.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.component.edittext.HapiEditTextListener
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.network.model.register.item.RegisterCountryModel
import com.cydatia.imhapi.register.databinding.ItemCountryBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

class CountryViewHolder(private val binding: ItemCountryBinding, private val viewModel: SharedRegisterViewModel, private val fragmentManager: FragmentManager, private val strings: StringsProvider, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: RegisterCountryModel) {
        binding.titleTextView.text = model.question

        // The anonymous listener captures this call's model, so a click passes on the model given
        // to this bind.
        binding.valueEditText.listener(object : HapiEditTextListener {
            override fun onClick() {
                showBottomSheet(model)
            }
        })
    }

    private fun showBottomSheet(model: RegisterCountryModel) {

    }

    companion object {
        fun from(parent: ViewGroup, viewModel: SharedRegisterViewModel, fragmentManager: FragmentManager, strings: StringsProvider): RecyclerView.ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself, while
            // the parent still lets the row root's layout params be resolved.
            val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CountryViewHolder(binding, viewModel, fragmentManager, strings, parent.context)
        }
    }
}

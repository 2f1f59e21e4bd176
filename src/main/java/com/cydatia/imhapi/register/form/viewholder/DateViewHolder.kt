/*
 * Binds one form row that asks for a date and fills it through a system date picker. A click on
 * the value field opens the picker. Its callback writes the chosen date into the field as
 * year-month-day and sends it to the shared view model as month/day/year.
 */
package com.cydatia.imhapi.register.form.viewholder

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.component.edittext.HapiEditTextListener
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.network.model.register.item.RegisterDateModel
import com.cydatia.imhapi.register.databinding.ItemDateBinding
import com.cydatia.imhapi.register.form.SharedRegisterViewModel

class DateViewHolder(private val binding: ItemDateBinding, private val viewModel: SharedRegisterViewModel, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: RegisterDateModel) {
        binding.titleTextView.text = model.question

        binding.valueEditText.listener(object : HapiEditTextListener {
            override fun onClick() {
                showCalendar(model)
            }
        })
    }

    private fun showCalendar(model: RegisterDateModel) {
        // DatePickerDialog counts months from 0, hence the +1. Month index 2 with day 5 gives "03"
        // and "05", so for year Y the field shows Y-03-05 and the view model gets 03/05/Y.
        val callback = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val monthFormatted = addZero(month + 1)
            val dayFormatted = addZero(dayOfMonth)

            binding.valueEditText.text("$year-$monthFormatted-$dayFormatted")
            viewModel.update(model, "$monthFormatted/$dayFormatted/$year")
        }

        val defaultYear = 1990
        val defaultMonth = 1
        val defaultDay = 1

        // The picker opens at these fixed values on every click, not at a date chosen earlier.
        DatePickerDialog(context, callback, defaultYear, defaultMonth, defaultDay).run {
            show()
            // Colors are set after show() because the dialog creates its buttons only when shown;
            // before that getButton returns null.
            getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.text))
            getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.text))
        }
    }

    /**
     * Only 1 to 9 get a leading zero. Month+1 and dayOfMonth stay within 1 to 31, so the result
     * always has two digits.
     */
    private fun addZero(value: Int): String {
        val valueString = value.toString()

        return if (value in 1..9) {
            "0$value"
        } else {
            valueString
        }
    }

    companion object {
        fun from(parent: ViewGroup, viewModel: SharedRegisterViewModel): RecyclerView.ViewHolder {
            val binding = ItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DateViewHolder(binding, viewModel, parent.context)
        }
    }
}

/*
 * Inflates the view for each input component from its layout binding and fills in the label,
 * placeholder and, for some inputs, a prefill. Address fields are bound here to the component's
 * text controllers, one per part. The select field cannot be focused, and its choice comes from a
 * sheet. The date view spreads a dash-separated prefill across three fields and maps the month
 * number onto the component's month names.
 */
package com.jalrador.sdk2.inquiry.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.ui.R
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2Ui2faAuthBinding
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2UiDateFieldBinding
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2UiInputPhoneNumberBinding
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2UiInputTextBinding
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2UiSecureTextBinding
import com.jalrador.sdk2.inquiry.ui.network.UiComponent
import com.squareup.workflow1.ui.control

/**
 * apply returns the layout itself, so callers can chain. A prefill is written into the edit text
 * only when one is present, and it replaces any existing text.
 */
private fun TextInputLayout.showAttributes(attributes: UiComponent.InputAttributes?): TextInputLayout = apply {
    hint = attributes?.label
    placeholderText = attributes?.placeholder
    attributes?.prefill?.let { editText?.setText(it) }
}

/** The text is bound to the component's text controller by the screen. */
fun inputTextView(context: Context, component: UiComponent.InputText): View =
    Pi2UiInputTextBinding.inflate(LayoutInflater.from(context)).inputLayout.apply {
        // Only the label and placeholder are set here; any prefill is left to the text controller
        // binding.
        hint = component.attributes?.label
        placeholderText = component.attributes?.placeholder
    }

fun inputSecureText(context: Context, component: UiComponent.InputMaskedText): View =
    Pi2UiSecureTextBinding.inflate(LayoutInflater.from(context)).secureInputLayout.showAttributes(component.attributes)

fun inputPhoneNumberView(context: Context, component: UiComponent.InputPhoneNumber): View =
    Pi2UiInputPhoneNumberBinding.inflate(LayoutInflater.from(context)).inputLayout.showAttributes(component.attributes)

fun inputConfirmationCode(context: Context, component: UiComponent.InputConfirmationCode): View =
    Pi2Ui2faAuthBinding.inflate(LayoutInflater.from(context)).root

/**
 * The field opens the screen's options sheet; it takes no typing.
 */
fun inputSelectView(context: Context, component: UiComponent.InputSelect): View =
    Pi2UiInputTextBinding.inflate(LayoutInflater.from(context)).inputLayout.apply {
        hint = component.attributes?.label
        placeholderText = component.attributes?.placeholder
        // A custom end icon shows a drop-down arrow so the field reads as a picker.
        endIconMode = TextInputLayout.END_ICON_CUSTOM
        setEndIconDrawable(android.R.drawable.arrow_down_float)
        // A non-focusable edit text cannot take focus, so tapping it never raises the keyboard.
        editText?.isFocusable = false
    }

/**
 * Year and day are typed, the month is picked from the component's month names; a prefill
 * "yyyy-MM-dd" fills the three.
 */
fun inputDateView(context: Context, component: UiComponent.InputDate): View {
    val binding = Pi2UiDateFieldBinding.inflate(LayoutInflater.from(context))
    // With no attributes or month names, the list is empty, and a prefilled month then finds no
    // name.
    val months = component.attributes?.textMonths.orEmpty()
    binding.dateLabel.text = component.attributes?.label
    binding.year.hint = component.attributes?.placeholderYear
    binding.month.hint = component.attributes?.placeholderMonth
    binding.day.hint = component.attributes?.placeholderDay
    (binding.month.editText as MaterialAutoCompleteTextView).setAdapter(
        ArrayAdapter(context, R.layout.pi2_ui_date_list_item, months)
    )
    // A prefill of "1990-07-04" splits into three parts: the year is "1990", the month "07"
    // becomes 7 and index 6, which picks the seventh name, and the day is "04". A prefill that
    // does not split into exactly three parts fills nothing.
    component.attributes?.prefill?.split("-")?.takeIf { it.size == 3 }?.let { (year, month, day) ->
        binding.year.editText?.setText(year)
        // A non-numeric month gives index -1 and leaves the month empty. Passing false to setText
        // stops the auto-complete field from filtering and opening its drop-down.
        months.getOrNull((month.toIntOrNull() ?: 0) - 1)?.let { (binding.month.editText as MaterialAutoCompleteTextView).setText(it, false) }
        binding.day.editText?.setText(day)
    }
    return binding.root
}

/**
 * The six parts of an address, each bound to its text controller; suggestions drop down under the
 * first street line.
 */
fun inputAddressView(context: Context, component: UiComponent.InputAddress): View {
    // The view is inflated without a parent, so the caller adds it to a container.
    val view = LayoutInflater.from(context).inflate(R.layout.pi2_ui_input_address, null, false)
    // When no label is sent, the first street field falls back to the built-in street string.
    view.findViewById<TextInputLayout>(R.id.address_field).hint = component.attributes?.label
        ?: context.getString(R.string.pi2_ui_address_street1)
    // Each field is bound to its controller through control, and the non-null assertion requires
    // every listed layout to contain an edit text.
    listOf(
        R.id.address_field to component.textControllerForAddressStreet1,
        R.id.address_suite to component.textControllerForAddressStreet2,
        R.id.address_city to component.textControllerForAddressCity,
        R.id.address_subdivision to component.textControllerForAddressSubdivision,
        R.id.address_postal_code to component.textControllerForAddressPostalCode,
        R.id.address_country_code to component.textControllerForAddressCountryCode,
    ).forEach { (id, textController) ->
        textController.control(view.findViewById<TextInputLayout>(id).editText!!)
    }
    return view
}

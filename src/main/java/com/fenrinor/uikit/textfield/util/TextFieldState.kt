/*
 * Holds a text field's state as snapshot values, so composables that read them recompose when they
 * change; subclasses can override isValid and error.
 */
package com.fenrinor.uikit.textfield.util

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The text of a field with its rule: validator says whether a text is acceptable and errorFor
 * gives the message for one that is not. The message shows only once errors are enabled (by the
 * field, on validation or an outside error), and only while the text breaks the rule.
 */
open class TextFieldState(
    private val validator: (String) -> Boolean = { true },
    private val errorFor: (String) -> String = { "" }
) {
    var text: String by mutableStateOf("")
    var isFocusedDirty: Boolean by mutableStateOf(false)
    var isFocused: Boolean by mutableStateOf(false)
    private var displayErrors: Boolean by mutableStateOf(false)

    open fun isValid(): Boolean = validator(text)

    fun onFocusChange(focused: Boolean) {
        isFocused = focused
        // isFocusedDirty only ever becomes true here, so it records that the field has been
        // focused at least once.
        if (focused) isFocusedDirty = true
    }

    fun enableShowErrors() {
        displayErrors = true
    }

    // For example, invalid text gives false before enableShowErrors and true after it, while valid
    // text always gives false.
    fun showErrors(): Boolean = !isValid() && displayErrors

    open val error: String?
        get() = if (showErrors()) errorFor(text) else null
}

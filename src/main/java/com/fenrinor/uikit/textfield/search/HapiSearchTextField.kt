/*
 * Wraps OutlinedTextField in the app's search look. The text lives in local state: every edit
 * updates it and then notifies the caller, and the trailing clear icon appears only while there is
 * text. The search icon, the rounded 12 dp border and the violet focus outline are fixed; callers
 * set only the hint, the keyboard action and the callbacks.
 */
package com.fenrinor.uikit.textfield.search

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.color.darkGrey1Hapi
import com.fenrinor.uikit.color.darkGreyVioletHapi
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularL

/**
 * A search box that keeps its own text: each change is reported to textDidChanged with the previous
 * and the new text; the clear icon empties it and calls onCancelClick. With imeOptions the keyboard
 * shows a search action that closes it.
 */
@Composable
fun HapiSearchTextField(
    modifier: Modifier = Modifier,
    hint: String = "",
    imeOptions: Boolean = false,
    textDidChanged: (previous: String, text: String) -> Unit = { _, _ -> },
    onCancelClick: () -> Unit = {}
) {
    // remember keeps the text across recompositions but only while the field stays in composition;
    // callers cannot set it from outside.
    var text by remember { mutableStateOf("") }
    // Read during composition because KeyboardActions callbacks run outside it, where
    // LocalFocusManager cannot be read.
    val focusManager = LocalFocusManager.current
    // previous is read before the assignment, so typing "a" after "c" reports ("c", "ca").
    OutlinedTextField(
        value = text,
        onValueChange = {
            val previous = text
            text = it
            textDidChanged(previous, it)
        },
        modifier = modifier,
        textStyle = bodyRegularL.copy(color = HapiTheme.colors.textPrimary),
        placeholder = { Text(text = hint, color = HapiTheme.colors.textSecondary, style = bodyRegularL) },
        leadingIcon = {
            Icon(Icons.Filled.Search, contentDescription = null, tint = HapiTheme.colors.textPrimary)
        },
        trailingIcon = {
            if (text.isNotEmpty()) {
                // Clearing assigns text directly, not through onValueChange, so textDidChanged is
                // not called and onCancelClick is the only notice; the icon then disappears
                // because text is empty.
                IconButton(onClick = {
                    text = ""
                    onCancelClick()
                }) {
                    // "clear" is the label that accessibility services read.
                    Icon(Icons.Filled.Clear, contentDescription = "clear", tint = HapiTheme.colors.textPrimary)
                }
            }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = if (imeOptions) ImeAction.Search else ImeAction.Default),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
        shape = RoundedCornerShape(12.dp),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = HapiTheme.colors.textFieldBackground,
            cursorColor = darkGrey1Hapi,
            focusedBorderColor = violet2Hapi,
            unfocusedBorderColor = darkGreyVioletHapi
        )
    )
}

/*
 * Renders an outlined text input whose typed text lives in local remembered state, so callers
 * supply only a label and a layout modifier and never see the entered value. The label and border
 * colors come from HapiTheme and the module's color constants, and a preview shows the field
 * inside HapiTheme.
 */
package com.fenrinor.uikit.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.color.darkGrey1Hapi
import com.fenrinor.uikit.color.gray3Hapi
import com.fenrinor.uikit.color.greyVioletHapi
import com.fenrinor.uikit.color.lightGrey1Hapi
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.style.HapiTheme

/**
 * Passing any modifier replaces the fillMaxWidth default rather than adding to it, so a caller who
 * wants full width must include it again.
 */
@Composable
fun HapiSimpleOutlinedTextField(
    label: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
) {
    // remember keeps the typed text across recompositions; it starts empty and resets when the
    // field leaves composition.
    var text by remember { mutableStateOf("") }
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
        },
        modifier = modifier,
        label = {
            Text(
                text = label,
                color = HapiTheme.colors.textPrimary
            )
        },
        shape = RoundedCornerShape(12.dp),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = greyVioletHapi,
            focusedBorderColor = violet2Hapi,
            unfocusedBorderColor = lightGrey1Hapi,
            disabledBorderColor = gray3Hapi,
            errorBorderColor = HapiTheme.colors.error,
            cursorColor = darkGrey1Hapi
        )
    )
}


@Preview
@Composable
fun exampleOutline() {
    // Wrapped in HapiTheme because the field reads HapiTheme.colors for its label and its error
    // border.
    HapiTheme {
        HapiSimpleOutlinedTextField("Input Name")
    }
}

/*
 * Shows the same styled outlined input as the plain variant, stacked in a column above an optional
 * error message. The caller's isError flag drives both the field's error styling and whether the
 * message is drawn. The entered text stays in private remembered state that the caller cannot
 * read. Here the label uses darkGrey1Hapi rather than a theme color.
 */
package com.fenrinor.uikit.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.color.darkGrey1Hapi
import com.fenrinor.uikit.color.gray3Hapi
import com.fenrinor.uikit.color.greyVioletHapi
import com.fenrinor.uikit.color.lightGrey1Hapi
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularM

@Composable
fun HapiSimpleOutlinedTextFieldWithError(
    label: String,
    isError: Boolean,
    error: String
) {
    // Starts empty and survives recomposition, so toggling isError or changing error does not
    // clear what the user typed.
    var text by remember { mutableStateOf("") }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
            },
            label = {
                Text(
                    text = label,
                    color = darkGrey1Hapi
                )
            },
            isError = isError,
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

        // When isError is false, the message Text is left out entirely, so the column shrinks to
        // the field's height instead of reserving space.
        if (isError) {
            // Indented 10dp from the column's start edge, since the column aligns its children at
            // Start.
            Text(
                text = error,
                modifier = Modifier.padding(start = 10.dp),
                color = HapiTheme.colors.error,
                style = bodyRegularM
            )
        }
    }
}

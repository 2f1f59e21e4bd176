/*
 * Draws one left-aligned message line under a field, in the theme's error colour when isError is
 * true and in its link colour otherwise.
 */
package com.fenrinor.uikit.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularM

@Composable
fun HapiMessageText(
    message: String,
    isError: Boolean,
) {
    // The row spans the full width with 16dp side and 5dp top insets.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 5.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The extra 10dp start padding places the text 26dp from the row's leading edge.
        Text(
            text = message,
            style = bodyRegularM,
            color = run {
                if (isError) HapiTheme.colors.error else HapiTheme.colors.textLink
            },
            modifier = Modifier.padding(start = 10.dp),
        )
    }
}

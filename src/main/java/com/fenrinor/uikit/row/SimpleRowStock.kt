/*
 * Lays out a single clickable row with a title on the left and an optional value text on the
 * right. Colors default to the values in HapiTheme.colors at each call.
 */
package com.fenrinor.uikit.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.numbers16Regular
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle

@Composable
fun SimpleRowStock(
    modifier: Modifier = Modifier,
    title: String,
    value: String? = "",
    titleColor: Color = HapiTheme.colors.textSecondary,
    subtitleColor: Color = HapiTheme.colors.textInteractive,
    textAlign: TextAlign = TextAlign.Center,
    subtitleStyle: TextStyle = numbers16Regular,
    onItemClick: () -> Unit = { },
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 22.dp)
            .clickable(onClick = onItemClick)
    ) {
        HapiTextHeadingMediumSubTitle(
            modifier = Modifier.padding(end = 16.dp),
            color = titleColor,
            text = title
        )

        Text(
            text = (value ?: ""),
            color = subtitleColor,
            textAlign = textAlign,
            maxLines = 3,
            style = subtitleStyle
        )
    }
}

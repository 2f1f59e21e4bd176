/*
 * Holds mutable styling and behaviour settings for the keypad: text colour and font, delete icon
 * drawable resource, corner radius, a cell modifier and whether fractional input is allowed.
 */
package com.fenrinor.uikit.keyboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Defaults are evaluated in declaration order, so the default inner_modifier background uses the
 * color passed at construction. Assigning color later does not change an existing inner_modifier.
 */
data class Configuration(
    var color: Color = Color.Unspecified,
    var fontSize: TextUnit = TextUnit.Unspecified,
    var fontStyle: FontStyle? = null,
    var fontWeight: FontWeight? = null,
    var fontFamily: FontFamily? = null,
    var deleteIcon: Int = android.R.drawable.ic_input_delete,
    var cornerRadius: Dp = 0.dp,
    var inner_modifier: Modifier = Modifier
        .fillMaxHeight()
        .background(color)
        .padding(2.dp),
    var isFractionalAvailable: Boolean = true,
)

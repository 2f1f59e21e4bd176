package com.fenrinor.uikit.keyboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backspace
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.style.HapiTheme

import kotlin.ranges.IntRange

/**
 * a TextBox; blank text is ignored on click
 *
 * @param modifier the modifier for the box
 * @param text the String that is shown
 * @param callback the method that processes the input
 */
@Composable
fun TextBox(
    modifier: Modifier,
    text: String,
    configuration: Configuration,
    callback: (value : NumType, inputValue: String) -> Unit)
{
    // Whitespace-only text counts as blank, so a placeholder key never reaches the callback; any
    // other text is passed through unchanged and tagged as NUMBER.
    return Button(
        onClick = { if (text.trim().isNotEmpty()) callback.invoke(NumType.NUMBER, text) },
        modifier = modifier,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = HapiTheme.colors.uiBackground
        )
    ){
        Text(text = text,
            color = configuration.color,
            fontSize = configuration.fontSize,
            fontFamily = configuration.fontFamily,
            textAlign = TextAlign.Center)
    }
}

/**
 * Row with one TextBox for each number in the range
 *
 * @param modifier the modifier for the row
 * @param range the range of the TextBoxes that will be filled
 * @param callback the method that processes the input
 */
@Composable
fun TextRow(
    modifier: Modifier,
    configuration: Configuration,
    range: IntRange,
    callback: (value : NumType, inputValue: String) -> Unit)
{
    Row(
        modifier = modifier
            .background(HapiTheme.colors.uiBackground)
    ){
        // Gives one key per value in the range, in range order; an empty range leaves the row with
        // no keys, and a range like 7..9 gives keys "7", "8", "9".
        for (i in range) {
            // Each key gets weight 1 with fill, so the keys split the row width evenly however
            // many the range holds.
            TextBox(
                text = i.toString(),
                modifier = configuration.inner_modifier.weight(1f,true),
                configuration = configuration,
                callback = callback
            )
        }
    }
}

/**
 * Custom Row with the decimal point, the zero and the delete button
 *
 * @param modifier the modifier for the row
 * @param callback the method that processes the input
 */
@Composable
fun CustomRow(
    modifier: Modifier,
    configuration: Configuration,
    callback: (value : NumType, inputValue: String) -> Unit)
{
    Row(
        modifier = modifier
    ) {
        // When fractions are off the key keeps its slot with empty text, so the row still has
        // three equal columns and the zero and delete keys do not move; its click does nothing
        // because blank text is dropped.
        TextBox(
            modifier =  configuration.inner_modifier.weight(1f,true),
            text = if (configuration.isFractionalAvailable) "." else "",
            configuration = configuration,
            callback = callback,
        )

        TextBox(
            modifier =  configuration.inner_modifier.weight(1f,true),
            text = "0",
            configuration = configuration,
            callback = callback
        )

        // Only the delete key takes the configured corner radius; the text keys keep the default
        // Button shape.
        val shape = RoundedCornerShape(configuration.cornerRadius)
        Button(
            onClick = { callback.invoke(NumType.DELETE, "0") },
            modifier =  configuration.inner_modifier.weight(1f,true),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = HapiTheme.colors.uiBackground
            )
        ){
            Icon(
                Icons.Filled.Backspace,
                contentDescription = "delete",
                modifier = Modifier
                    .size(24.dp),
                tint = violetHapi
            )
        }
    }
}

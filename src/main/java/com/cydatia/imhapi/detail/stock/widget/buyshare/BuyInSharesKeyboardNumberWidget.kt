/*
 * Shows a numeric keypad on a card and turns its key presses into a quantity string. Each change
 * is reported through quantityChange as both the raw text and its numeric value. The text lives in
 * one remembered state. Each press first edits it by key type, then parses it, and a press that
 * leaves unparsable text has its last character trimmed before the report.
 */
package com.cydatia.imhapi.detail.stock.widget.buyshare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenrinor.uikit.keyboard.Configuration
import com.fenrinor.uikit.keyboard.NumPad
import com.fenrinor.uikit.keyboard.NumType
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.detail.R

@Composable
fun BuyInSharesKeyBoardNumberWidget(
    modifier: Modifier = Modifier,
    isFractionalAvailable: Boolean = true,
    quantityChange: (String, Double) -> Unit,
    defaultValueQuantity: String = "1"
) {
    // Remembered without keys, so a later change to defaultValueQuantity does not reset text
    // already entered.
    val state = remember { mutableStateOf(defaultValueQuantity) }
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(0.dp),
        backgroundColor = HapiTheme.colors.uiBackground,
        elevation = 1.dp
    ) {
        // The pad fills the card's width and 30% of the available height, and each key press
        // arrives as a key type plus its character.
        NumPad(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.3f)
                .padding(start = 16.dp, end = 16.dp),
            configuration = Configuration(
                color = HapiTheme.colors.textSecondary,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.notosans_bold)),
                // framework resource id (the delete icon)
                deleteIcon = 17301548,
                inner_modifier = Modifier
                    .background(HapiTheme.colors.uiBackground)
                    .fillMaxHeight()
                    .padding(0.dp),
                isFractionalAvailable = isFractionalAvailable
            )
        ) { numtype, value ->
            when (numtype) {
                // A leading "0" is replaced by the next digit, so "0" then "5" gives "5". A "."
                // typed into empty text is ignored, leaving "".
                NumType.NUMBER -> {
                    if (state.value.isEmpty() && value == ".") {
                        state.value = ""
                    } else if (state.value == "0" && value != ".") {
                        state.value = value
                    } else state.value += value
                }

                NumType.DELETE -> {
                    // Empty text becomes "0" first, so the trim below leaves "" instead of taking
                    // a substring ending at -1.
                    if (state.value.isEmpty()) {
                        state.value = "0"
                    }
                    if (state.value.isNotEmpty()) {
                        state.value =
                            state.value.substring(0, state.value.length - 1)
                    }
                }

                else -> {
                    Unit
                }
            }
            try {
                state.value.toDouble()
                quantityChange(state.value, if (state.value.isEmpty()) 0.0 else state.value.toDouble())
            } catch (ex: NumberFormatException) {
                // input doesn't parse: drop the last character before reporting
                if (state.value.isEmpty()) {
                    state.value = "0"
                }
                // A second dot turns "12." into "12..", which is cut back to "12.". Empty text
                // becomes "0", is trimmed to "", and is reported as 0.0.
                if (state.value.isNotEmpty()) {
                    state.value = state.value.substring(0, state.value.length - 1)
                }
                quantityChange(state.value, if (state.value.isEmpty()) 0.0 else state.value.toDouble())
            }
        }
    }
}

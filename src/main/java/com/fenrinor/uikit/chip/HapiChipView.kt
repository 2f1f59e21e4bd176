package com.fenrinor.uikit.chip

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingRegular5

/**
 * Chip is a simple UI element and shows additional information.
 *
 * @param chipText Simple text that shows to user.
 * @param chipIcon Optional, The small icon image that displayed beside the text.
 * @param chipRoundedCorners Optional, Chip default is rounded background. Give radius to change it shape.
 * @param chipTextColor Optional, Color of the text inside the chip.
 * @param chipBackgroundColor Optional, Background color of the chip.
 * @param chipBorderStrokeColor Optional, Border stroke color of the chip.
 **/
@Composable
fun HapiChipView(
    chipText: String,
    chipIcon: Int? = null,
    chipRoundedCorners: RoundedCornerShape = RoundedCornerShape(20.dp),
    chipTextColor: Color = HapiTheme.colors.chipTextColor,
    chipBackgroundColor: Color = HapiTheme.colors.chipBackgroundColor,
    chipBorderStrokeColor: Color = HapiTheme.colors.chipBorderColor
) {
    // Shape, fill and the 1dp border all follow chipRoundedCorners, so a custom radius changes the
    // outline and background together.
    Surface(
        shape = chipRoundedCorners,
        color = chipBackgroundColor,
        contentColor = chipBackgroundColor,
        border = BorderStroke(1.dp, chipBorderStrokeColor)
    ) {
        // The row wraps its content, so the chip's width is the icon slot (if any) plus the padded
        // text width.
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With no icon, nothing is reserved, and the text starts 13dp from the chip's leading
            // edge.
            if (chipIcon != null) {
                // The 8dp padding on every side around the 24dp image gives a 40dp square slot (8
                // + 24 + 8).
                Image(
                    painter = painterResource(id = chipIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .size(24.dp)
                )
            }
            // The text color is passed explicitly, so it does not come from the Surface's
            // contentColor. The 9dp vertical padding sets the chip height when no icon is shown.
            Text(
                text = chipText,
                modifier = Modifier
                    .padding(start = 13.dp, top = 9.dp, end = 13.dp, bottom = 9.dp),
                color = chipTextColor,
                textAlign = TextAlign.End,
                style = headingRegular5
            )
        }
    }
}

/*
 * Draws an outlined, flat Material button that fills the available width at 50 dp tall, with a
 * centered text label and an optional trailing icon. The background is darkGrey1Hapi when
 * isHapiInDarkTheme reports dark and whiteHapi otherwise, so only the border and text carry the
 * accent colour.
 */
package com.fenrinor.uikit.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.color.darkGrey1Hapi
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.color.whiteHapi
import com.fenrinor.uikit.extensions.isHapiInDarkTheme
import com.fenrinor.uikit.style.bodyMediumL

@Composable
fun HapiSimpleButtonWithBorders(
    modifier: Modifier = Modifier,
    border: BorderStroke = BorderStroke(2.dp, violetHapi),
    shape: Shape = RoundedCornerShape(12.dp),
    text: String,
    textColor: Color = violetHapi,
    @DrawableRes icon: Int? = null,
    tintColorIcon: Color = whiteHapi,
    onClick: () -> Unit
) {
    // The 0 dp default elevation leaves the border as the only outline. The caller's modifier
    // comes first, with full width and height chained after it.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = shape,
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isHapiInDarkTheme()) darkGrey1Hapi else whiteHapi
        )
    ) {
        // Arrangement.Center centers the text-and-icon group as one unit. Vertical centering of
        // the text comes from its own align modifier.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f, fill = false) lets long text shrink and wrap so the icon still fits.
            // Short text keeps its natural width, so the pair stays centered.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically),
                color = textColor,
                textAlign = TextAlign.Center,
                style = bodyMediumL
            )

            // With no icon id, neither the spacer nor the icon is composed.
            if (icon != null) {
                Spacer(
                    modifier = Modifier
                        .width(4.dp)
                )
                // A null contentDescription marks the icon as decorative, and tintColorIcon
                // recolours it, white by default.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = tintColorIcon
                )
            }
        }
    }
}

/*
 * Draws the app's standard filled action button: 50 dp high, full width, with rounded 12 dp
 * corners and no resting shadow. A centred row inside holds an optional icon and the label.
 * Disabled buttons take the theme's buttonDisabled fill.
 */
package com.fenrinor.uikit.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumL

/**
 * Full-width filled button with an optional leading icon (e.g. a share channel's logo) before its
 * text; color is the fill, textColor and iconColor tint the label and icon.
 */
@Composable
fun HapiSimpleButtonWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconResValue: Int? = null,
    color: Color = HapiTheme.colors.buttonPrimary,
    textColor: Color = HapiTheme.colors.textButton,
    iconColor: Color = HapiTheme.colors.textButton,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // fillMaxWidth and height come after the caller's modifier, so any size constraints the caller
    // sets earlier in the chain limit them.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color,
            disabledBackgroundColor = HapiTheme.colors.buttonDisabled
        )
    ) {
        // Center arrangement keeps the icon and the label together in the middle of the width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no icon the row holds only the text, so no 8 dp gap is added and the label
            // alone is centred.
            if (iconResValue != null) {
                Icon(
                    painter = painterResource(iconResValue),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = iconColor
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The colour is set on the Text itself, so it does not follow the button's content
            // colour, including when the button is disabled.
            Text(text = text, color = textColor, style = bodyMediumL)
        }
    }
}

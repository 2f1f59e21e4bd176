/*
 * Draws a 55dp-high text button with a label and a background chosen by its enabled state. The
 * label is set in the bodyMediumL style and centered across the button. A ripple is attached to
 * the modifier chain through the given interactionSource.
 */
package com.fenrinor.uikit.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumL

/**
 * Every parameter except onClick and text has a default, so callers only need to pass those two.
 */
@Composable
fun HapiSimpleButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RoundedCornerShape(12.dp),
    border: BorderStroke = BorderStroke(0.dp, Color.Transparent),
    background: Color = HapiTheme.colors.buttonPrimary,
    disabledBackground: Color = HapiTheme.colors.buttonDisabled,
    text: String,
    textColor: Color = HapiTheme.colors.textButton,
) {
    // The caller's modifier comes before height(55.dp), so a height the caller sets wins. For
    // example, height(40.dp) yields 40dp. The background is picked here: when enabled is false,
    // disabledBackground is used.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .height(55.dp)
            .indication(
                interactionSource,
                ripple()
            ),
        enabled = enabled,
        shape = shape,
        border = border,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = if (enabled) background else disabledBackground
        ),
        content = {
            ProvideTextStyle(
                bodyMediumL
            ) {
                // fillMaxWidth lets center alignment work across the whole button. textColor is
                // applied whether the button is enabled or not.
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor,
                    textAlign = TextAlign.Center
                )
            }
        }
    )
}

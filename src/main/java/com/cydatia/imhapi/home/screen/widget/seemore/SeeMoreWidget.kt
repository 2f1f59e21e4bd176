/*
 * Shows a localised, centred, bold link text that calls onClick when tapped.
 */
package com.cydatia.imhapi.home.screen.widget.seemore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyBoldL
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * Centred "See more" link below a list.
 */
@Composable
fun SeeMoreWidget(onClick: () -> Unit) {
    // clickable comes before padding, so the 16dp above and below is part of the touch area.
    // fillMaxWidth makes the whole row width tappable.
    Text(
        text = lokaliseResource("home_text_seeMore"),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp),
        color = HapiTheme.colors.seeMoreColor,
        textAlign = TextAlign.Center,
        style = bodyBoldL
    )
}

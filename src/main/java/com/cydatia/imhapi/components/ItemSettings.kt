/*
 * Renders one tappable settings row, with the title pinned to the left edge and a tinted
 * right-arrow icon pinned to the right edge, both overlaid in a single full-width box, and a
 * divider drawn beneath.
 */
package com.cydatia.imhapi.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumL
import com.cydatia.imhapi.core.R

@Composable
fun itemSettings(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column {
        // The caller's modifier comes first in the chain, and clickable follows the padding, so
        // the 30dp side insets fall outside the tap area.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp)
                .clickable(onClick = onClick)
        ) {
            // Box overlays its children, so each Row is aligned on its own and nothing reserves
            // space between title and arrow.
            Row(
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Text(
                    text = title,
                    color = HapiTheme.colors.textPrimary,
                    style = bodyMediumL
                )
            }
            Row(
                modifier = Modifier.align(Alignment.CenterEnd)

            ) {
                // An 8dp padding around the 10dp icon gives a 26dp box; the tint matches the title
                // colour.
                Image(
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    contentDescription = "Icon arrow",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(8.dp)
                        .size(10.dp),
                    colorFilter = ColorFilter.tint(HapiTheme.colors.textPrimary)
                )
            }
        }
        // The divider sits outside the clickable Box, so it is not part of the tap target and does
        // not get the Box's 30dp insets.
        HapiDivider()
    }
}

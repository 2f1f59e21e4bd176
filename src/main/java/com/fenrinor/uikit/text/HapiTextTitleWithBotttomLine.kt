package com.fenrinor.uikit.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold4

/**
 * Title row with an optional trailing icon, followed by a full-width divider. Only the row gets
 * the 20dp side padding; the divider keeps whatever padding dividerPaddingValues gives it.
 */
@Composable
fun HapiTextTitleWithBottomLine(
    modifier: Modifier = Modifier,
    modifierTitle: Modifier = Modifier,
    modifierIcon: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = headingBold4,
    dividerPaddingValues: PaddingValues = PaddingValues(top = 16.dp),
    icon: Int? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // maxLines is 6 so long titles wrap instead of being cut to one line.
            HapiTextHeadingBoldTitle(
                modifier = modifierTitle,
                text = title,
                textAlign = TextAlign.Start,
                maxLines = 6,
                style = titleStyle
            )
            // With no icon, SpaceBetween leaves the title alone at the start.
            icon?.let { icon ->
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = modifierIcon,
                    tint = HapiTheme.colors.textPrimary
                )
            }
        }
        // The default top padding of 16dp separates the divider from the row.
        Divider(
            modifier = Modifier.padding(dividerPaddingValues),
            color = HapiTheme.colors.dividerColor,
            thickness = 1.dp
        )
    }
}

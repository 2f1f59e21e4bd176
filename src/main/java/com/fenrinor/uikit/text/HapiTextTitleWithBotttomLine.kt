/*
 * Builds a section title as a column: a padded row with the heading text and an optional icon,
 * then a thin divider below it. Three separate modifiers let callers adjust the outer column, the
 * title text and the divider on their own. Colors come from HapiTheme, so the icon tint and the
 * line follow the current theme.
 */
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
 * the 20dp side padding; the divider keeps whatever padding paddingValues gives it.
 */
@Composable
fun HapiTextTitleWithBottomLine(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    lineModifier: Modifier = Modifier,
    text: String,
    titleStyle: TextStyle = headingBold4,
    paddingValues: PaddingValues = PaddingValues(top = 16.dp),
    hapiImageRes: Int? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the icon to the far end of the row. With no icon, the title sits
        // alone at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Start alignment and a limit of six lines are passed so a long title can wrap beside
            // the icon instead of staying on one line.
            HapiTextHeadingBoldTitle(
                modifier = textModifier,
                text = text,
                textAlign = TextAlign.Start,
                maxLines = 6,
                style = titleStyle
            )
            // The icon is drawn only when a resource id is given. It has no content description
            // and is tinted with the primary text color.
            hapiImageRes?.let { icon ->
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    tint = HapiTheme.colors.textPrimary
                )
            }
        }
        // paddingValues is chained after lineModifier, so it adds padding inside whatever
        // lineModifier sets. With the default, this puts 16dp of space above the line.
        Divider(
            modifier = lineModifier.padding(paddingValues),
            color = HapiTheme.colors.dividerColor,
            thickness = 1.dp
        )
    }
}

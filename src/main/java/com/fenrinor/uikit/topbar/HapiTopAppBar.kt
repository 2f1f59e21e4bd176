/*
 * Builds the screens' flat top bar on Material TopAppBar, with no title, Hapi background and text
 * colours, an optional back arrow and an optional text action on the right.
 */
package com.fenrinor.uikit.topbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumL

/**
 * The screens' top bar: a back arrow (unless showBack is false) and, when actionText is given, an
 * action with that label at the right end.
 */
@Composable
fun HapiTopAppBar(
    actionText: String = "",
    showBack: Boolean = true,
    onClickOnRight: () -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    // title is empty, so only the icon and the actions show; navigationIcon gets null rather than
    // an empty lambda when showBack is false, so TopAppBar lays out no icon area.
    TopAppBar(
        title = {},
        navigationIcon = if (showBack) {
            {
                IconButton(onClick = onBackPressed) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "back",
                        tint = HapiTheme.colors.textPrimary
                    )
                }
            }
        } else null,
        actions = {
            if (actionText.isNotEmpty()) {
                // An empty actionText, the default, leaves the actions slot empty.
                TextButton(onClick = onClickOnRight) {
                    Text(text = actionText, color = HapiTheme.colors.textLink, style = bodyMediumL)
                }
            }
        },
        backgroundColor = HapiTheme.colors.uiBackground,
        contentColor = HapiTheme.colors.textPrimary,
        elevation = 0.dp
    )
}

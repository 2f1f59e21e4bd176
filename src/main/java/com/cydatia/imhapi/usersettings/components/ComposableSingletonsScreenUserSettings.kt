/*
 * Defines two lazy-list header lambdas that each render one localised heading with the same
 * colour, alignment and bold style, differing only in text key and top spacing; both need a
 * LazyItemScope receiver, so they run as item content inside a lazy list.
 */
package com.cydatia.imhapi.usersettings.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold4
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * Has no top padding, and its 30dp start inset matches the other header so both headings line up.
 */
val ScreenUserSettingsHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = lokaliseResource("userSettings_text_securityTitle"),
        modifier = Modifier.padding(start = 30.dp),
        color = HapiTheme.colors.textPrimary,
        textAlign = TextAlign.Start,
        style = headingBold4
    )
}

/**
 * The extra 40dp top padding spaces this heading away from the items above it.
 */
val ScreenUserSettingHeaderGlobalLabel: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = lokaliseResource("userSettings_text_preferencesTitle"),
        modifier = Modifier.padding(start = 30.dp, top = 40.dp),
        color = HapiTheme.colors.textPrimary,
        textAlign = TextAlign.Start,
        style = headingBold4
    )
}

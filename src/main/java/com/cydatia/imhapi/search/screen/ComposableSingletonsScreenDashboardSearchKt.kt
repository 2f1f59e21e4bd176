/*
 * Holds a composable lambda, created once and reused, that draws the search empty state: a widget
 * titled with a localised text looked up by key.
 */
package com.cydatia.imhapi.search.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.fenrinor.uikit.emptystate.EmptyStateWidget
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

object ComposableSingletonsScreenDashboardSearchKt {

    // Content shown when a search finds no tickers.
    internal val emptyState: @Composable AnimatedVisibilityScope.() -> Unit = {
        SearchEmptyState()
    }
}

/**
 * Declared as an extension on the animated-visibility scope so it can only be called inside that
 * content, matching the receiver type of emptyState.
 */
@Composable
internal fun AnimatedVisibilityScope.SearchEmptyState() {
    EmptyStateWidget(
        title = lokaliseResource("search_text_empty_title")
    )
}

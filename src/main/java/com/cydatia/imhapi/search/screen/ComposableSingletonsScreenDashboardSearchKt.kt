package com.cydatia.imhapi.search.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Holds the empty-result content as one shared lambda instance, so recompositions reuse it.
 */
object `ComposableSingletons$ScreenDashboardSearchKt` {

    // Content shown when a search finds no tickers.
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        SearchEmptyState()
    }
}

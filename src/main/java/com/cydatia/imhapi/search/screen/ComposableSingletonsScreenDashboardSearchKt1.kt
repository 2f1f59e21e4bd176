package com.cydatia.imhapi.search.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.fenrinor.uikit.emptystate.EmptyStateWidget
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * Declared on AnimatedVisibilityScope so it can only be shown inside an animated visibility block.
 */
@Composable
internal fun AnimatedVisibilityScope.SearchEmptyState() {
    EmptyStateWidget(
        title = lokaliseResource("search_text_empty_title")
    )
}

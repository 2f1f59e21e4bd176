/*
 * Auto-advancing carousel: the row and the timer loop share one LazyListState, so a swipe changes
 * where the next step starts.
 */
package com.fenrinor.uikit.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

private const val AUTO_SCROLL_DELAY_MILLIS = 4000L

/**
 * A row of page-wide items that moves on to the next one every few seconds and starts over after
 * the last; the user can still swipe it.
 */
@Composable
fun <T> AutoScrollingLazyRow(
    list: List<T>,
    modifier: Modifier = Modifier,
    itemContent: @Composable (T) -> Unit
) {
    val state = rememberLazyListState()
    LazyRow(
        modifier = modifier,
        state = state,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // fillParentMaxWidth sizes each item to the row's width, so one item fills the view.
        items(list) { item ->
            Box(modifier = Modifier.fillParentMaxWidth()) { itemContent(item) }
        }
    }
    // With 0 or 1 item there is nowhere to move; this check also keeps % list.size from dividing
    // by zero.
    if (list.size > 1) {
        LaunchedEffect(list) {
            while (true) {
                delay(AUTO_SCROLL_DELAY_MILLIS)
                // With 3 items, index 2 gives (2 + 1) % 3 = 0, which scrolls back to the first
                // item.
                state.animateScrollToItem((state.firstVisibleItemIndex + 1) % list.size)
            }
        }
    }
}

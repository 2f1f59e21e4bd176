/*
 * Wraps foundation's LazyHorizontalGrid under the same name, imported under an alias, and fixes a
 * 96 dp height with 8 dp gaps in both directions.
 */
package com.fenrinor.uikit.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid as FoundationLazyHorizontalGrid

/**
 * A sideways-scrolling grid of chips in the given rows. It has a fixed height, so it can sit in a
 * vertically scrolling list.
 */
@Composable
fun LazyHorizontalGrid(
    rows: GridCells,
    modifier: Modifier = Modifier,
    content: LazyGridScope.() -> Unit
) {
    FoundationLazyHorizontalGrid(
        rows = rows,
        modifier = modifier.height(96.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = content
    )
}

/*
 * Shows the tags in TagModel.TEST_TAGS as chips in a horizontally scrolling grid with two fixed
 * rows. Each tag becomes one HapiChipView with its title and icon.
 */
package com.cydatia.imhapi.search.screen.widget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenrinor.uikit.chip.HapiChipView
import com.fenrinor.uikit.list.LazyHorizontalGrid
import com.cydatia.imhapi.search.screen.model.TagModel

@ExperimentalFoundationApi
@Composable
fun SearchTagsWidget(modifier: Modifier = Modifier) {
    LazyHorizontalGrid(rows = GridCells.Fixed(2), modifier = modifier) {
        // Items are addressed by index, so the count and the lookup both read the same list.
        items(TagModel.TEST_TAGS.size) {
            val model = TagModel.TEST_TAGS[it]
            HapiChipView(
                chipText = model.tagTitle,
                chipIcon = model.tagIcon
            )
        }
    }
}

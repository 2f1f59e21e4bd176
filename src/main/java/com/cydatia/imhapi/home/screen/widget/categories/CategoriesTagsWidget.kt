/*
 * Shows a full-width section with a localised heading and, below it, a grid of chips for a fixed
 * set of six category labels. ConstraintLayout places the grid relative to the heading.
 */
package com.cydatia.imhapi.home.screen.widget.categories

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.chip.HapiChipView
import com.fenrinor.uikit.list.LazyHorizontalGrid
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * Callers must also opt in to ExperimentalFoundationApi to call this composable.
 */
@ExperimentalFoundationApi
@Composable
fun CategoriesTagsWidget() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 13.dp, end = 13.dp, top = 30.dp)
    ) {
        // Each of the two references is bound to exactly one child through constrainAs.
        val (tagsCategoriesTitle, tagsList) = createRefs()
        HapiTextHeadingBoldTitle(
            modifier = Modifier.constrainAs(tagsCategoriesTitle) {
                // Only a horizontal constraint is given, which insets the heading 10dp beyond the
                // container's 13dp start padding.
                start.linkTo(parent.start, 10.dp)
            },
            color = HapiTheme.colors.brandSecondary,
            style = headingBold4,
            text = "home_text_searchByCategories".lokaliseResource()
        )
        LazyHorizontalGrid(
            GridCells.Fixed(2),
            modifier = Modifier.constrainAs(tagsList) {
                // Because the grid's top is tied to the heading's bottom, the grid shifts down if
                // the heading text wraps.
                top.linkTo(tagsCategoriesTitle.bottom, 24.dp)
            }
        ) {
            // These labels are literal strings, unlike the localised heading, so chips show them
            // as written.
            items(listOf("Top movers", "Crypto", "Tech", "Farma", "ETFs", "100 most popular")) {
                HapiChipView(
                    chipText = it
                )
            }
        }

    }
}

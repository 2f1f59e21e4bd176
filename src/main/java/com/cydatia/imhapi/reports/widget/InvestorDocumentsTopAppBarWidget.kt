/*
 * Builds the header of an investor documents screen: a back-navigation bar, a localised underlined
 * title, and a row of selectable chips that filter documents by type. Chip labels come from the
 * filterTitle of each entry in a fixed list of types. When a chip is tapped, its index is looked
 * up in that same list and the resulting type is passed to onFilterSelectorChange, so the list
 * order is what links each label to its type. The loading flag only shows or hides a shimmer
 * placeholder over the chips.
 */
package com.cydatia.imhapi.reports.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.color.getVioletHapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.reports.R
import com.cydatia.imhapi.reports.tag.InvestorDocumentsType
import com.robertlevonyan.chip.compose.ChipInteraction
import com.robertlevonyan.chip.compose.MaterialChipGroup

/**
 * isLoading defaults to true, so a caller that leaves it out gets the shimmer over the chips until
 * it passes false.
 */
@Composable
internal fun InvestorDocumentsTopAppBarWidget(isLoading: Boolean = true, onFilterSelectorChange:(InvestorDocumentsType) -> Unit, onBackPressed: () -> Unit) {
    // The order here drives both the labels and the callback, and index 0 (STATEMENT) is the chip
    // highlighted at first through selectedIndex = 0. For example, tapping the third chip gives
    // index 2, which maps to TRADE_CONFIRMATION.
    val filters = listOf(InvestorDocumentsType.STATEMENT, InvestorDocumentsType.TAX, InvestorDocumentsType.TRADE_CONFIRMATION)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        HapiTopAppBar(onBackPressed = onBackPressed)

        HapiTextTitleWithBottomLine(modifier = Modifier.padding(top = 20.dp), textModifier = Modifier.padding(start = 10.dp), lineModifier = Modifier.padding(end = 10.dp), text = lokaliseResource(
            "reports_text_title"), paddingValues = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp))

        MaterialChipGroup(
            modifier = Modifier
                .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                // Shimmer over the chips while the documents are loading
                .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
            selectedIndex = 0,
            itemsList = filters.map {
                // filterTitle is used as a localisation key, so each label is resolved in the same
                // order as filters.
                lokaliseResource(it.filterTitle)
            },
            chipInteraction = ChipInteraction.SelectableWithoutIcon,
            chipBackgroundColor = HapiTheme.colors.chipBackgroundColor,
            chipBackgroundSelectedColor = getVioletHapi(),
            chipTextShapeColor = HapiTheme.colors.chipTextColor,
            chipTextShapeColorOnSelected = Color.White,
            chipBorderColor = HapiTheme.colors.chipBorderColor,
            chipBorderColorSelected = getVioletHapi(),
            chipBorderThickness = 1.dp,
            chipBorderThicknessOnSelected = 1.dp,
            fontFamily = Font(R.font.notosans_regular, FontWeight.Normal).toFontFamily(),
            selectedPosition = {
                it
            }) { index, _ ->
            onFilterSelectorChange(filters[index])
        }
    }
}

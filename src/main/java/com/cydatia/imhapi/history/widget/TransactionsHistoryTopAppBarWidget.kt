/*
 * Builds the header of the transaction history screen: a back bar, a localised title with an
 * underline, and a row of selectable filter chips. Tapping a chip turns its index back into an
 * entry of historyFilterList and passes that filter to historyFilterSelected. Taps on the back bar
 * go straight to onBackClick. While isLoading is true, a shimmer placeholder covers the chip row.
 */
package com.cydatia.imhapi.history.widget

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
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.history.R
import com.cydatia.imhapi.history.enum_.HistoryTransactionsFilter
import com.cydatia.imhapi.history.enum_.historyFilterList
import com.robertlevonyan.chip.compose.ChipInteraction
import com.robertlevonyan.chip.compose.MaterialChipGroup

/**
 * The widget keeps no state of its own. selectedIndex is passed as 0 on every composition, so the
 * first entry of historyFilterList is the one shown as selected at the start.
 */
@Composable
fun TransactionsHistoryTopAppBarWidget(
    isLoading: Boolean = false,
    historyFilterSelected: (historyTransactionsFilter: HistoryTransactionsFilter) -> Unit,
    onBackClick: () -> Unit,
) {
    // The 10dp bottom padding sets this header apart from whatever the caller places below it.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda is the back action and only forwards to onBackClick.
        HapiTopAppBar {
            onBackClick.invoke()
        }
        HapiTextTitleWithBottomLine(
            modifier = Modifier.padding(top = 20.dp),
            textModifier = Modifier.padding(start = 10.dp),
            lineModifier = Modifier.padding(end = 10.dp),
            text = lokaliseResource("history_text_title"),
            paddingValues = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp)
        )
        // Labels are mapped from historyFilterList in its own order, so chip i stands for
        // historyFilterList[i]. onSelectedChanged depends on that order; for example, tapping the
        // third chip sends historyFilterList[2]. The placeholder comes after the padding, so the
        // shimmer fills only the area inside the 20dp side margins.
        MaterialChipGroup(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 30.dp,
                end = 20.dp
            )
                .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
            selectedIndex = 0,
            items = historyFilterList.map { lokaliseResource(it.filterTitle) },
            interaction = ChipInteraction.SelectableWithoutIcon,
            itemUnSelectedContentColor = HapiTheme.colors.chipTextColor,
            strokeUnSelectedBorder = HapiTheme.colors.chipBorderColor,
            iconMargin = 1.dp,
            itemUnSelectedBackgroundColor = HapiTheme.colors.chipBackgroundColor,
            itemSelectedContentColor = Color.White,
            itemPaddings = 1.dp,
            strokeSelectedBorder = violetHapi,
            itemSelectedBackgroundColor = violetHapi,
            fontFamily = Font(R.font.notosans_regular, FontWeight.Normal).toFontFamily(),
            // items are already localised labels
            itemLabel = { it },
            onSelectedChanged = { index, _ ->
                historyFilterSelected(historyFilterList[index])
            },
        )
    }
}

/*
 * Shows the user's total balance as a label over a large currency figure, read from a State
 * holding a Double during composition.
 */
package com.cydatia.imhapi.dashboard.screen.portfolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.style.numbers28Medium
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.strings.formatCurrency

/**
 * The caller owns the State; this class only reads it, and the code treats NaN as a balance not
 * yet known.
 */
class PortfolioBalanceItem(
    private val userCalculateBalanceState: State<Double>
) {
    @Composable
    fun LazyItemScope.Content() {
        // While the balance is NaN, the whole column, label included, is covered by a shimmer
        // placeholder; once a number such as 1250.0 arrives, the placeholder is removed and the
        // real text shows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, top = 40.dp, end = 30.dp)
                .placeholder(userCalculateBalanceState.value.isNaN(), highlight = PlaceholderHighlight.shimmer()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HapiTextRegular(text = lokaliseResource("portfolio_item_total_balance"), style = bodyRegularL)
            // The value is formatted even while it is NaN; the placeholder over the column hides
            // that text.
            HapiTextHeadingMediumSubTitle(text = userCalculateBalanceState.value.formatCurrency(), style = numbers28Medium)
        }
    }
}

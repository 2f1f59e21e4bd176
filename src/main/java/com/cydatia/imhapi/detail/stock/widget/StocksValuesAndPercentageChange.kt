/*
 * Renders the price header of a stock detail screen as a Compose column. From top to bottom it
 * shows an optional company name, the current price, and the change over the selected chart range
 * with a rise or fall icon. For the one-day range it can also show an extended-hours line. Every
 * value comes from one PriceDetailUiState, and while its isLoading flag is set a shimmering
 * placeholder covers the whole column. Colours are picked on each composition from the sign of the
 * change and the dark-mode preference, and the labels are resolved from localisation keys.
 */
package com.cydatia.imhapi.detail.stock.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.style.bodySpanLightRegularLVioletHapi
import com.fenrinor.uikit.style.bodySpanLightRegularSGray
import com.fenrinor.uikit.style.bodySpanLightRegularSWhite
import com.fenrinor.uikit.style.headingBold2
import com.fenrinor.uikit.style.numbers20BoldSpanStyle
import com.fenrinor.uikit.style.numbers20BoldSpanStyleRed
import com.fenrinor.uikit.style.numbers20RegularSpanStyle
import com.fenrinor.uikit.style.numbers36SemiBold
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.cydatia.imhapi.chart.types.ChartType
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatPercentage
import com.cydatia.imhapi.detail.R
import com.cydatia.imhapi.detail.stock.uistate.PriceDetailUiState
import com.cydatia.imhapi.network.storage.HapiPreference

/**
 * A null stockNameCompany drops the title row. The default ONE_DAY range is also the only range
 * that turns on the extended-hours section.
 */
@Composable
fun StocksValuesAndPercentageChange(
    modifier: Modifier = Modifier,
    priceDetailUiState: PriceDetailUiState,
    stockNameCompany: String? = null,
    filterSelect: ChartType = ChartType.ONE_DAY,
) {
    // The placeholder comes after padding in the modifier chain, so the shimmer covers the padded
    // content area and not the 30dp side margins.
    Column(
        modifier = modifier
            .padding(start = 30.dp, top = 34.dp, end = 30.dp, bottom = 0.dp)
            .fillMaxWidth().placeholder(
                visible = priceDetailUiState.isLoading,
                highlight = PlaceholderHighlight.shimmer()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The title is emitted only when a name is passed; otherwise the price becomes the first
        // line.
        stockNameCompany?.let {
            HapiTextHeadingBoldTitle(
                text = it,
                textAlign = TextAlign.Start,
                style = headingBold2,
            )
        }
        priceDetailUiState.price?.toDouble()?.let { price ->
            HapiTextHeadingBoldTitle(
                text = price.formatCurrency(),
                textAlign = TextAlign.Start,
                style = numbers36SemiBold
            )
        }
        // If priceChange is null, the whole row is skipped, including the icon, the percentage and
        // the range label.
        priceDetailUiState.priceChange?.toDouble()?.let { priceChange ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only a strictly positive change counts as a rise: a change of 0.0 fails
                // priceChange > 0 and gets the low icon, and it also gets the red span style
                // below.
                Image(
                    painter = painterResource(
                        if (priceChange > 0) R.drawable.ic_stock_value_rise else R.drawable.ic_stock_value_low,
                    ),
                    contentDescription = null,
                    alignment = Alignment.CenterStart
                )

                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            if (priceChange > 0) numbers20BoldSpanStyle else numbers20BoldSpanStyleRed
                        ) {
                            append(priceChange.formatCurrency())
                            // The trailing space keeps the percentage apart from the range label
                            // that is appended next in a different style.
                            append(" (${priceDetailUiState.pricePercentage?.formatPercentage()}) ")
                        }

                        // A new HapiPreference is built from the current context on each
                        // composition to pick white text in dark mode and gray otherwise.
                        withStyle(
                            if (HapiPreference(LocalContext.current).isDarkMode()) bodySpanLightRegularSWhite else bodySpanLightRegularSGray
                        )
                        {
                            // filterSelectText is a localisation key, so the label follows the
                            // selected ChartType.
                            append(filterSelect.filterSelectText.lokaliseResource())
                        }
                    },
                    textAlign = TextAlign.Start,
                )
            }
        }

        // Extended-hours prices show only on the one-day range. Status is matched against exact
        // string literals, so any other value shows no extra line.
        if (filterSelect == ChartType.ONE_DAY) {
            // The post-market line puts the after-hours price and its percentage change in the
            // regular number style, followed by the violet post-market label.
            if (priceDetailUiState.status == "after_hours") {
                val afterHours = buildAnnotatedString {
                    withStyle(numbers20RegularSpanStyle) {
                        append(priceDetailUiState.afterHoursPrice?.formatCurrency() + " ")
                        append("(${priceDetailUiState.afterHoursChange?.formatPercentage()})")
                    }
                    withStyle(bodySpanLightRegularLVioletHapi) {
                        append("home_text_postMarket".lokaliseResource())
                    }
                }
                Text(
                    text = afterHours,
                    textAlign = TextAlign.Start,
                )
            }

            // This mirrors the after-hours branch with the pre-market fields and label. Status
            // holds a single value, so at most one of the two lines appears.
            if (priceDetailUiState.status == "pre_hours") {
                // Despite its name, afterHours here holds the pre-market text.
                val afterHours = buildAnnotatedString {
                    withStyle(numbers20RegularSpanStyle) {
                        append(priceDetailUiState.preHoursPrice?.formatCurrency() + " ")
                        append("(${priceDetailUiState.preHoursChange?.formatPercentage()})")
                    }
                    withStyle(bodySpanLightRegularLVioletHapi) {
                        append("home_text_preMarket".lokaliseResource())
                    }
                }
                Text(
                    text = afterHours,
                    textAlign = TextAlign.Start,
                )
            }

        }
    }
}

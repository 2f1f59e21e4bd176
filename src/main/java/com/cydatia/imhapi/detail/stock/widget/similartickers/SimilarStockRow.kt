/*
 * Renders one card for a TickersPrice entry in a list of similar stocks. The card shows a logo and
 * ticker text, the formatted price, and the percentage change with an arrow icon and a color. A
 * Card wraps a Column with three parts: a header Row, a price line and a change Row. The whole
 * card is clickable and calls the listener with no arguments, so the caller must capture in the
 * lambda which ticker was chosen.
 */
package com.cydatia.imhapi.detail.stock.widget.similartickers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.color.darkGrey1Hapi
import com.fenrinor.uikit.color.greenHapi
import com.fenrinor.uikit.color.redHapi
import com.fenrinor.uikit.image.HapiImage
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.numbers16Regular
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatPercentage
import com.cydatia.imhapi.core.strings.toUrlImage
import com.cydatia.imhapi.detail.R
import com.cydatia.imhapi.network.TickersPriceQuery

/**
 * tickerSelectListener defaults to an empty lambda, so a card built without one still takes taps
 * but does nothing on them.
 */
@Composable
fun SimilarStockRow(
    ticker: TickersPriceQuery.TickersPrice,
    tickerSelectListener: () -> Unit = {},
) {
    // The card wraps both height and width, so its size follows the ticker text, price and change
    // text rather than the parent's width.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .clickable {
                tickerSelectListener()
            },
        backgroundColor = HapiTheme.colors.uiBackground,
        border = BorderStroke(0.5.dp, darkGrey1Hapi),
        elevation = 1.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 11.dp, top = 11.dp, end = 11.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image slot is always composed and gets null as its urlImage when ticker is
                // null.
                HapiImage(
                    modifier = Modifier.size(32.dp),
                    urlImage = ticker.ticker?.toUrlImage()
                )
                // The name text is left out when ticker is null or empty, so the header row then
                // holds only the image, centered by the row's arrangement.
                ticker.ticker?.let { tickerName ->
                    if (tickerName.isNotEmpty()) {
                        HapiTextHeadingSemiBoldSubTitle(
                            modifier = Modifier
                                .padding(start = 9.dp, end = 9.dp),
                            maxLines = 2,
                            text = tickerName,
                        )
                    }
                }
            }
            HapiTextRegular(
                modifier = Modifier.padding(start = 11.dp, top = 11.dp, end = 11.dp),
                style = numbers16Regular,
                text = formatCurrency(ticker.price)
            )
            Row(
                modifier = Modifier.padding(start = 11.dp, end = 11.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only a change strictly above zero counts as a rise, so 0.0 gets the low icon and
                // red color, the same as -1.2. The icon and the text color below use the same
                // test, so change both together to keep them matched.
                Image(
                    painter = painterResource(
                        id = if (ticker.pricePercentage > 0.0) {
                            R.drawable.ic_stock_value_rise
                        } else {
                            R.drawable.ic_stock_value_low
                        }
                    ),
                    contentDescription = null
                )
                HapiTextRegular(
                    style = numbers16Regular,
                    color = if (ticker.pricePercentage > 0.0) greenHapi else redHapi,
                    text = formatPercentage(ticker.pricePercentage)
                )
            }
        }
    }
}

/*
 * Draws one clickable watch-list row for a stock. The company icon is on the left, with the ticker
 * and an optional share count beside it. The price and its change sit at the right edge.
 * ConstraintLayout places the three blocks through references made once with createRefs. The sign
 * of priceChangePercent alone picks both the trend icon and the colour of the change text.
 */
package com.fenrinor.uikit.row

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.fenrinor.uikit.color.gray3Hapi
import com.fenrinor.uikit.color.greenHapi
import com.fenrinor.uikit.color.redHapi
import com.fenrinor.uikit.image.HapiImage
import com.fenrinor.uikit.style.bodyRegularM
import com.fenrinor.uikit.style.numbers16SemiBold
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatPercentage
import com.cydatia.imhapi.core.strings.formatShares
import com.cydatia.imhapi.core.strings.toUrlImage

/**
 * A null shares hides the second line under the ticker. The default padding insets the row 16dp on
 * each side only.
 */
@Composable
fun RowWatchListWidget(
    ticker: String?,
    shares: Double? = null,
    price: Double,
    priceChange: Double,
    priceChangePercent: Double,
    paddingValues: PaddingValues = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
    stockClickListener: () -> Unit = {}
) {

    // clickable comes before padding, so the padded margin also responds to taps, not just the
    // content inside it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = stockClickListener)
            .padding(paddingValues = paddingValues)
    ) {
        // These three references tie each child to its constraints below, so each must be used
        // exactly once in constrainAs.
        val (stockCompanyIcon, stockInfo, priceInfo) = createRefs()

        HapiImage(
            modifier = Modifier
                .constrainAs(stockCompanyIcon) {
                    // The icon is pinned to the start edge and centred on the row's height, with a
                    // fixed 30dp size.
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .size(30.dp),
            urlImage = ticker?.toUrlImage(),

            )

        Column(modifier = Modifier.constrainAs(stockInfo) {
            // Linking both top and bottom to the icon centres this column on the icon's vertical
            // midline, even when it is taller than 30dp.
            start.linkTo(stockCompanyIcon.end, margin = 15.dp)
            top.linkTo(stockCompanyIcon.top)
            bottom.linkTo(stockCompanyIcon.bottom)
        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            HapiTextHeadingSemiBoldSubTitle(
                textAlign = TextAlign.End,
                text = ticker,

                )
            if (shares != null) {
                Text(
                    text = shares.formatShares(),
                    color = gray3Hapi,
                    textAlign = TextAlign.End,
                    style = bodyRegularM
                )
            }

        }

        // Only the end edge is constrained, so this column stays against the right edge and gets
        // no vertical centring.
        Column(modifier = Modifier.constrainAs(priceInfo) {
            end.linkTo(parent.end)
        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
            HapiTextHeadingSemiBoldSubTitle(
                textAlign = TextAlign.End,
                style = numbers16SemiBold,
                text = price.formatCurrency(),

                )
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // The test is a strict greater-than, so a change of exactly 0.0 percent shows the
                // falling icon. The same condition appears below, so the icon and text colour
                // always agree.
                Image(
                    painter = painterResource(
                        if (priceChangePercent > 0) R.drawable.ic_stock_value_rise
                        else R.drawable.ic_stock_value_low
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                // Both branches show the same formatted text, and only the colour differs. Any
                // value of zero or below, including 0.0, is shown in red. The sign of priceChange
                // itself is never checked.
                if (priceChangePercent > 0) {
                    Text(
                        text = "${priceChange.formatCurrency()}  ${priceChangePercent.formatPercentage()}",
                        color = greenHapi,
                        textAlign = TextAlign.End,
                        style = bodyRegularM
                    )
                } else {
                    Text(
                        text = "${priceChange.formatCurrency()}  ${priceChangePercent.formatPercentage()}",
                        color = redHapi,
                        textAlign = TextAlign.End,
                        style = bodyRegularM
                    )

                }

            }

        }

    }
}

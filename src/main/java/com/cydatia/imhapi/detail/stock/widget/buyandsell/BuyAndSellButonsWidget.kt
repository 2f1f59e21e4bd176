/*
 * Shows a full-width bar with sell and buy buttons inside a flat, elevated card, and passes the
 * user's choice to the caller as a BuyStockType. While isLoading is true, a shimmering placeholder
 * covers the whole card. The sell button appears only when it is enabled and the share count is a
 * real, non-zero number; the buy button depends only on its own flag.
 */
package com.cydatia.imhapi.detail.stock.widget.buyandsell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.color.darkGrey2Hapi
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.detail.stock.type.BuyStockType

/**
 * With the defaults (loading, 0.0 shares), the card shimmers and only the buy button is built.
 */
@Composable
fun BuyAndSellButtonsWidget(
    isLoading: Boolean = true,
    shares: Double? = 0.0,
    isAvailableBuyButton: Boolean = true,
    isAvailableSellButton: Boolean = true,
    buyOrSellListener: (BuyStockType) -> Unit,
) {

    // The placeholder goes on the Card, so it covers both buttons, not just the Row's padding.
    val modifier = Modifier.placeholder(
        visible = isLoading,
        highlight = PlaceholderHighlight.shimmer()
    )

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(0.dp),
        backgroundColor = HapiTheme.colors.uiBackground,
        elevation = 10.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(16.dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // A null, NaN or exactly 0.0 share count hides sell. For example, 2.5 or -1.0 shows
            // it.
            if (isAvailableSellButton && shares != null && !shares.isNaN() && shares != 0.0) {
                // Each button takes a weight-1 half. Aligning sell to End and buy to Start pulls
                // both toward the centre, leaving a 16dp gap between them.
                HapiSimpleButton(
                    text = lokaliseResource(key = "trading_text_sell"),
                    onClick = { buyOrSellListener(BuyStockType.SELL) },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp)
                        .wrapContentWidth(
                            align = Alignment.End
                        ),
                    background = darkGrey2Hapi
                )
            }
            // If sell is hidden, buy still fills only its half, starting at the row's left edge.
            if (isAvailableBuyButton) {
                HapiSimpleButton(
                    text = lokaliseResource(key = "trading_text_buy"),
                    onClick = { buyOrSellListener(BuyStockType.BUY) },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp)
                        .wrapContentWidth(
                            align = Alignment.Start
                        ),
                )
            }
        }
    }
}

/*
 * Lays out a market-order heading followed by one or two selectable rows that let the user choose
 * whether an order quantity is entered in dollars or in shares (coins for crypto). The class holds
 * a ConstraintLayoutScope, and its invoke, called from inside that layout's content, creates
 * references and chains the heading, the dollars slot and the shares row top to bottom. Each row's
 * text is picked from the BUY/SELL type and the crypto flag. A tap only forwards a fixed
 * QuantityType through onSelectBuyStockType, so the selection state stays with the caller.
 */
package com.cydatia.imhapi.detail.stock.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.fenrinor.uikit.row.RowSelectWidget
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.detail.R
import com.cydatia.imhapi.detail.stock.type.BuyStockType
import com.cydatia.imhapi.detail.stock.type.QuantityType

/**
 * Renders the order-type selection content inside a [ConstraintLayoutScope]; a row hands on the
 * unit it stands for, dollars or shares.
 */
internal class OrderTypesConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val isFractionalAvailable: Boolean,
    private val type: BuyStockType,
    private val isCrypto: Boolean,
    private val onSelectBuyStockType: (QuantityType) -> Unit,
) {
    /**
     * Must run within the composition of the ConstraintLayout that owns scope, because createRefs
     * and constrainAs act on that layout.
     */
    @Composable
    operator fun invoke() = with(scope) {
        // createRefs hands back three distinct references, and the constraints below link them
        // into a top-to-bottom chain: marketRef, then dollarsRef, then sharesRef.
        val (marketRef, dollarsRef, sharesRef) = createRefs()
        HapiTextHeadingBoldTitle(
            modifier = Modifier
                .constrainAs(marketRef) {
                    // Only the heading is anchored to the parent; each later element is linked to
                    // the bottom of the one above it.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(
                    top = 30.dp
                ),
            text = lokaliseResource("orderType_text_marketOrder"),
            style = headingBold4,
        )
        // The Box is placed even when fractional orders are off, so the shares row always has
        // dollarsRef to link to. An empty Box still measures its 22.5dp top padding, which leaves
        // the shares row 45dp below the heading.
        Box(
            modifier = Modifier
                .constrainAs(dollarsRef) {
                    top.linkTo(marketRef.bottom)
                }
                .padding(top = 22.5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            if (isFractionalAvailable) {
                // The dollars title varies only with the order side, while the subtitle also
                // splits on isCrypto, giving four possible descriptions.
                val title = when (type) {
                    BuyStockType.BUY -> lokaliseResource("trading_text_buyDollars")
                    BuyStockType.SELL -> lokaliseResource("trading_text_sellDollars")
                }
                val subTitle = when (type) {
                    BuyStockType.BUY -> {
                        if (isCrypto) {
                            lokaliseResource("orderType_text_buyCryptoDollars")
                        } else {
                            lokaliseResource("orderType_text_buyStockDollars")
                        }
                    }

                    BuyStockType.SELL -> {
                        if (isCrypto) {
                            lokaliseResource("orderType_text_sellCryptoDollars")
                        } else {
                            lokaliseResource("orderType_text_sellStockDollars")
                        }
                    }
                }
                // No modifier is passed, so this row takes its position from the surrounding Box.
                RowSelectWidget(
                    optionSelectTitle = title,
                    optionSelectDescription = subTitle,
                    optionSelectIcon = R.drawable.ic_buy_in_dollars,
                    optionSelectListener = { onSelectBuyStockType(QuantityType.DOLLARS) },
                )
            }
        }
        // Unlike the dollars title, the shares title depends on isCrypto and switches to coin
        // wording for crypto assets.
        val title = when (type) {
            BuyStockType.BUY -> {
                if (isCrypto) {
                    lokaliseResource("trading_buy_in_coins")
                } else {
                    lokaliseResource("trading_text_buyShares")
                }
            }

            BuyStockType.SELL -> {
                if (isCrypto) {
                    lokaliseResource("trading_sell_in_coins")
                } else {
                    lokaliseResource("trading_text_sellShares")
                }
            }
        }
        val subTitle = when (type) {
            BuyStockType.BUY -> {
                if (isCrypto) {
                    lokaliseResource("orderType_text_buyCryptoShares")
                } else {
                    lokaliseResource("orderType_text_buyStockShares")
                }
            }

            BuyStockType.SELL -> {
                if (isCrypto) {
                    lokaliseResource("orderType_text_sellCryptoShares")
                } else {
                    lokaliseResource("orderType_text_sellStockShares")
                }
            }
        }
        // This row is always shown, so SHARES can be chosen whatever isFractionalAvailable is. A
        // tap reports QuantityType.SHARES for both BUY and SELL.
        RowSelectWidget(
            modifier = Modifier
                .constrainAs(sharesRef) {
                    top.linkTo(dollarsRef.bottom)
                }
                .padding(top = 22.5.dp),
            optionSelectTitle = title,
            optionSelectDescription = subTitle,
            optionSelectIcon = R.drawable.ic_buy_in_shares,
            optionSelectListener = { onSelectBuyStockType(QuantityType.SHARES) },
        )
    }
}

/*
 * Lays out a buy panel inside a ConstraintLayoutScope supplied by the caller: an optional ticker
 * name, a localised title, the share input widget, then a column of rows for market price,
 * estimated value and optional buying power. Each element's top is linked to the bottom of the one
 * before it, so they form one vertical chain. Values are read from State objects during
 * composition, so changes to price, estimated cost, buying power or the input text recompose the
 * panel. The configuration supplies the title keys, picks the format of the estimated row and
 * decides whether buying power is shown.
 */
package com.cydatia.imhapi.detail.stock.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.row.SimpleRowStock
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold1
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatShares
import com.cydatia.imhapi.core.strings.tradingFormatQuantity
import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration
import com.cydatia.imhapi.detail.stock.type.QuantityType
import com.cydatia.imhapi.detail.stock.uistate.PriceDetailUiState
import com.cydatia.imhapi.portfolio.uistate.PortfolioUiState
import com.cydatia.imhapi.detail.stock.widget.buyshare.BuyInSharesInputFieldWidget

class BuyInSharesConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val tickerCompanyName: String?,
    private val configuration: BuyStockConfiguration,
    private val stockOptions: MutableState<String>,
    private val marketPriceState: State<PriceDetailUiState>,
    private val estimatedCostState: State<Double>,
    private val buyingPowerState: State<PortfolioUiState>,
) {
    /**
     * Must be called inside the composable content of the ConstraintLayout that owns scope,
     * because createRefs and constrainAs are members of ConstraintLayoutScope and only work there.
     */
    @Composable
    operator fun invoke() {
        with(scope) {
            // All four references are created even when tickerCompanyName is null. In that case
            // nothing is constrained to tickerNameRef, but the title still links its top to it.
            val (tickerNameRef, titleRef, subtitleRef, inputRef) = createRefs()

            tickerCompanyName?.let {
                HapiTextHeadingBoldTitle(
                    modifier = Modifier
                        .constrainAs(tickerNameRef) { top.linkTo(parent.top) }
                        .padding(start = 30.dp, end = 30.dp),
                    text = it,
                    style = headingBold1,
                    maxLines = 1,
                )
            }
            HapiTextHeadingMediumSubTitle(
                modifier = Modifier
                    .constrainAs(titleRef) { top.linkTo(tickerNameRef.bottom) }
                    .padding(start = 30.dp, end = 30.dp),
                text = lokaliseResource(key = configuration.buyStocksTitle),
            )
            // Only the current text of stockOptions is passed down, so nothing in this call writes
            // back to the state. Reading value here still makes this composition recompose when
            // the text changes.
            BuyInSharesInputFieldWidget(
                modifier = Modifier.constrainAs(subtitleRef) { top.linkTo(titleRef.bottom) },
                inputHint = configuration.buyStockInputHint,
                quantityShares = stockOptions.value,
            )
            Column(
                modifier = Modifier
                    .constrainAs(inputRef) { top.linkTo(subtitleRef.bottom) }
                    .padding(
                        start = 30.dp,
                        end = 30.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Shows a shimmer placeholder while the market price is loading, and passes a null
                // value when the price is absent.
                SimpleRowStock(
                    modifier = Modifier.placeholder(
                        visible = marketPriceState.value.isLoading,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
                    title = lokaliseResource(key = "trading_text_marketPrice"),
                    value = marketPriceState.value.price?.formatCurrency(),
                    subtitleColor = HapiTheme.colors.textPrimary,
                    titleColor = HapiTheme.colors.textPrimary,
                )
                // This row's shimmer follows the market price loading flag, not any loading state
                // of estimatedCostState.
                SimpleRowStock(
                    modifier = Modifier.placeholder(
                        visible = marketPriceState.value.isLoading,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
                    title = lokaliseResource(key = configuration.estimatedCostOrSharesTitle),
                    value = when (configuration.quantityType) {
                        QuantityType.DOLLARS -> if (configuration.crypto) {
                            estimatedCostState.value.tradingFormatQuantity()
                        } else {
                            estimatedCostState.value.formatShares()
                        }
                        QuantityType.SHARES -> estimatedCostState.value.formatCurrency()
                    },
                    subtitleColor = HapiTheme.colors.textPrimary,
                    titleColor = HapiTheme.colors.textPrimary,
                )
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Composed only when viewBuyingPower is true, otherwise the Box stays empty.
                    // The row shimmers on buyingPowerState's own loading flag and uses violet2Hapi
                    // for both title and value.
                    if (configuration.viewBuyingPower) {
                        SimpleRowStock(
                            modifier = Modifier.placeholder(
                                visible = buyingPowerState.value.isLoading,
                                highlight = PlaceholderHighlight.shimmer(),
                            ),
                            title = lokaliseResource(key = "home_text_buyingPower"),
                            value = buyingPowerState.value.buyingPower?.formatCurrency(),
                            subtitleColor = violet2Hapi,
                            titleColor = violet2Hapi,
                        )
                    }
                }
            }
        }
    }
}

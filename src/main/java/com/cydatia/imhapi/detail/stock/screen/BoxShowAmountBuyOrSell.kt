/*
 * Hands the amount, price, estimate and portfolio to BuyInSharesConstraintContent inside a
 * ConstraintLayout. Each is wrapped in a State object that stays the same across recompositions
 * while its value follows the newest argument.
 */
package com.cydatia.imhapi.detail.stock.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration
import com.cydatia.imhapi.detail.stock.uistate.PriceDetailUiState
import com.cydatia.imhapi.portfolio.uistate.PortfolioUiState

/**
 * The amount being bought or sold with the company, the market price, the estimate and, when the
 * configuration shows it, the buying power.
 */
@Composable
fun BoxShowAmountBuyOrSell(
    modifier: Modifier = Modifier,
    displayAmount: String,
    selectedColor: Color,
    onAmountChange: (String) -> Unit,
    companyName: String,
    tabConfiguration: BuyStockConfiguration,
    price: PriceDetailUiState,
    estimatedCost: Double,
    portfolioUiState: PortfolioUiState,
) {
    val amount = remember { mutableStateOf(displayAmount) }
    // Overwritten on every recomposition, so the state always holds the latest displayAmount;
    // remember alone would keep only the first value.
    amount.value = displayAmount
    val priceState = rememberUpdatedState(price)
    val estimatedCostState = rememberUpdatedState(estimatedCost)
    val buyingPowerState = rememberUpdatedState(portfolioUiState)
    ConstraintLayout(modifier) {
        // The call returns a composable that is invoked at once, in this layout's scope.
        BuyInSharesConstraintContent(
            this, companyName, tabConfiguration, amount, priceState, estimatedCostState, buyingPowerState
        )()
    }
}

/*
 * Shows the order types for one side of a trade under a top bar with a back action, and turns the
 * user's choice into a trading preset. OrderTypesConstraintContent reports only a QuantityType.
 * buyStockConfiguration pairs it with the screen's side and asset kind to pick the preset passed
 * to onDataResult.
 */
package com.cydatia.imhapi.detail.stock.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration
import com.cydatia.imhapi.detail.stock.type.BuyStockType
import com.cydatia.imhapi.detail.stock.type.QuantityType

/**
 * The order types of one side of a trade: in dollars (only when fractions are available) or in
 * shares; a choice hands back its configuration.
 */
@Composable
fun OrderTypesScreen(
    transactionType: BuyStockType,
    hasFraction: Boolean,
    onBack: () -> Unit,
    cryptoNet: Boolean,
    onDataResult: (BuyStockConfiguration) -> Unit,
) {
    Scaffold(
        topBar = { HapiTopAppBar(onBackPressed = onBack) },
        backgroundColor = HapiTheme.colors.uiBackground,
    ) { padding ->
        ConstraintLayout(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(start = 30.dp, end = 30.dp)
        ) {
            // The same transactionType and cryptoNet given to the content are reused to build the
            // result, so the preset always belongs to the side and asset kind this screen was
            // opened with.
            OrderTypesConstraintContent(this, hasFraction, transactionType, cryptoNet) { quantityType ->
                onDataResult(buyStockConfiguration(transactionType, cryptoNet, quantityType))
            }()
        }
    }
}

/**
 * The preset for a side of a trade, a kind of asset and the unit its amount is entered in.
 */
fun buyStockConfiguration(type: BuyStockType, crypto: Boolean, quantityType: QuantityType): BuyStockConfiguration =
    when (type) {
        // Both when expressions must be exhaustive, so a new BuyStockType or QuantityType value
        // needs its own branch here. For example, SELL with crypto true and DOLLARS gives
        // sellCoinsInDollars.
        BuyStockType.BUY -> when (quantityType) {
            QuantityType.DOLLARS -> if (crypto) BuyStockConfiguration.buyCoinsInDollars else BuyStockConfiguration.buyInDollars
            QuantityType.SHARES -> if (crypto) BuyStockConfiguration.buyCoinsInQuantity else BuyStockConfiguration.buyInShares
        }
        BuyStockType.SELL -> when (quantityType) {
            QuantityType.DOLLARS -> if (crypto) BuyStockConfiguration.sellCoinsInDollars else BuyStockConfiguration.sellInDollars
            QuantityType.SHARES -> if (crypto) BuyStockConfiguration.sellCoinsInQuantity else BuyStockConfiguration.sellInShares
        }
    }

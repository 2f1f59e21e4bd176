/*
 * Draws the bottom bar of a stock buy or sell screen: an optional sell-all link, an optional check
 * link for non-crypto assets, a continue button and a number keypad for the quantity. The three
 * tappable actions report through one callback with two flags, and keypad edits go through a
 * separate callback. The composable keeps no state and redraws only from the configuration it
 * receives.
 */
package com.cydatia.imhapi.detail.stock.widget.bottombat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration
import com.cydatia.imhapi.detail.stock.widget.buyshare.BuyInSharesKeyBoardNumberWidget

/**
 * The flags given to continueBuyOrSellListener identify the tap: (true, false) for sell all,
 * (false, true) for the check link, and (false, false) for continue.
 */
@Composable
internal fun BuyAndSellBottomBarWidget(
    configuration: BuyStockConfiguration,
    onChangeStockQuantity: (String, Double) -> Unit,
    continueBuyOrSellListener: (Boolean, Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // When viewSellAll is false the Box stays empty, so nothing takes up space above the
            // next item.
            if (configuration.viewSellAll) {
                HapiTextHeadingMediumSubTitle(
                    modifier = Modifier
                        .padding(bottom = 14.dp)
                        .clickable { continueBuyOrSellListener(true, false) },
                    color = violet2Hapi,
                    text = lokaliseResource("trading_text_sellAll")
                )
            }
        }
        // The check link is shown only when the configuration is not crypto.
        if (configuration.crypto.not()) {
            HapiTextHeadingMediumSubTitle(
                modifier = Modifier
                    .padding(bottom = 14.dp)
                    .clickable { continueBuyOrSellListener(false, true) },
                color = HapiTheme.colors.textInteractive,
                text = lokaliseResource("trading_text_checkNbbo")
            )
        }
        HapiSimpleButton(
            onClick = { continueBuyOrSellListener(false, false) },
            modifier = Modifier.padding(
                start = 30.dp,
                end = 30.dp,
                bottom = 5.dp
            ),
            text = lokaliseResource("general_text_continueb")
        )
        // defaultValueSellOrBuy is passed through lokaliseResource, so it must be a localisation
        // key rather than a literal quantity. Both keypad values are forwarded to
        // onChangeStockQuantity unchanged.
        BuyInSharesKeyBoardNumberWidget(
            modifier = Modifier.fillMaxWidth(),
            isFractionalAvailable = configuration.isFractionalAvailable,
            defaultValueQuantity = lokaliseResource(configuration.defaultValueSellOrBuy),
            quantityChange = { nameNumber, numberZi ->
                onChangeStockQuantity(nameNumber, numberZi)
            }
        )
    }
}

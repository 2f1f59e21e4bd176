/*
 * Shows the outcome of a crypto purchase as one full-width, horizontally centred column: a
 * divider, an optional localised message built from the share amount and crypto name, then a fixed
 * crypto image. The message text comes from the resource held by the given configuration.
 */
package com.cydatia.imhapi.detail.stock.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.detail.R
import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration

@Composable
fun BuyStockResultCryptoWidget(
    modifier: Modifier = Modifier,
    configuration: BuyStockConfiguration,
    shares: String?,
    cryptoName: String?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 5.dp, bottom = 5.dp)
    ) {
        // The divider has no bottom padding, so the gap below it is the next element's top
        // padding: 30dp for the message, or 50dp for the image when the message is skipped.
        HapiDivider(
            padding = PaddingValues(start = 20.dp, top = 30.dp, end = 20.dp)
        )

        // The operation details are only shown when both values are known
        if (shares != null && cryptoName != null) {
            // The resource gets three arguments in order, shares then cryptoName twice, so shares
            // "0.5" and name "BTC" fill its placeholders as "0.5", "BTC", "BTC".
            HapiTextRegular(
                modifier = Modifier.padding(
                    start = 30.dp, top = 30.dp, end = 30.dp
                ),
                textAlign = TextAlign.Left,
                maxLines = 10,
                text = lokaliseResource(
                    configuration.cryptoResultOperationDetailsMessage,
                    *arrayOf(shares, cryptoName, cryptoName)
                )
            )
        }

        // A null content description leaves the image unannounced by accessibility services.
        Image(
            painter = painterResource(id = R.drawable.ic_apex_crypto),
            modifier = Modifier.padding(start = 30.dp, top = 50.dp, end = 30.dp),
            contentDescription = null
        )
    }
}

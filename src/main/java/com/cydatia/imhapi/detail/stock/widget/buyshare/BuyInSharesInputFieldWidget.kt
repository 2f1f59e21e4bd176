/*
 * Draws a fixed-height, rounded, outlined row with a localised hint at the left and a share
 * quantity at the right. It only displays text and handles no input, so the caller must pass a new
 * quantityShares to change the value shown.
 */
package com.cydatia.imhapi.detail.stock.widget.buyshare

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.color.darkGreyVioletHapi
import com.fenrinor.uikit.color.gray2Hapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.style.numbers16Regular
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * quantityShares is shown exactly as given, with no parsing or formatting, and defaults to "1";
 * inputHint goes through lokaliseResource before display.
 */
@Composable
fun BuyInSharesInputFieldWidget(
    modifier: Modifier = Modifier,
    inputHint: String,
    quantityShares: String = "1",
) {
    // Padding comes before the border and background, so the 30dp side insets stay outside the
    // outline; both share one 12dp shape so the fill matches the border.
    Row(
        modifier = modifier
            .padding(start = 30.dp, end = 30.dp)
            .fillMaxWidth()
            .height(52.dp)
            .border(
                border = BorderStroke(0.5.dp, darkGreyVioletHapi),
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                color = HapiTheme.colors.textFieldBackground,
                shape = RoundedCornerShape(12.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Grey hint text, inset 16dp from the left edge.
        HapiTextRegular(
            modifier = Modifier.padding(start = 16.dp),
            text = lokaliseResource(inputHint),
            color = gray2Hapi,
            style = bodyRegularL,
        )

        // SpaceBetween places this text at the right; TextAlign.End only aligns lines within its
        // own width.
        HapiTextRegular(
            modifier = Modifier
                .padding(end = 16.dp),
            text = quantityShares,
            style = numbers16Regular,
            textAlign = TextAlign.End
        )
    }
}

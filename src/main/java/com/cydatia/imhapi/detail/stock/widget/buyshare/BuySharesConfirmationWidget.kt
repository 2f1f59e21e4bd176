/*
 * Draws a buy confirmation screen as a vertical chain in a ConstraintLayout: a heading, a
 * description, a confirm button and a note shown only for crypto. Each item is pinned to the
 * bottom of the one above through the references from createRefs, so reordering or removing one
 * needs its neighbour's constraint relinked. The caller's confirm action runs only from the
 * button.
 */
package com.cydatia.imhapi.detail.stock.widget.buyshare

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold6
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * As an opt-in marker on this function, it makes every caller opt in to ExperimentalComposeUiApi
 * too.
 */
@ExperimentalComposeUiApi
@Composable
fun BuySharesConfirmationWidget(
    operationConfirmEvent: () -> Unit,
    isCrypto: Boolean = false,
) {
    // An Int here, not a Float like the two values below; each is turned into dp where it is used.
    val topPadding = 20
    val sectionStartEndPadding = 30.0f
    val verticalPadding = 20.0f

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(top = topPadding.dp)
            .background(color = HapiTheme.colors.homeUiBackground),
    ) {
        // The four references are destructured in order; each one must be bound by exactly one
        // constrainAs below.
        val (orderSummaryTitle, orderSummaryDescription, orderSummaryConfirmation, cryptoNote) = createRefs()
        val orderPlacedText = lokaliseResource("trading_text_disclaimer")

        HapiTextHeadingBoldTitle(
            modifier = Modifier
                .constrainAs(orderSummaryTitle) {
                    start.linkTo(parent.start, margin = sectionStartEndPadding.dp)
                    top.linkTo(parent.top, margin = verticalPadding.dp)
                },
            style = headingBold6,
            text = orderPlacedText,
        )

        // The isCrypto flag selects between two resource keys, so crypto orders get their own
        // wording under the same title.
        HapiTextRegular(
            text = lokaliseResource(
                if (isCrypto) {
                    "trading_text_detailOrderCrypto"
                } else {
                    "trading_text_detailOrder"
                },
            ),
            textAlign = TextAlign.Start,
            modifier = Modifier
                .constrainAs(orderSummaryDescription) {
                    // The description is linked to both parent edges, so it spans the full width,
                    // and the 30 dp start and end padding then insets the text.
                    top.linkTo(orderSummaryTitle.bottom, margin = 16.dp)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }.padding(
                    start = sectionStartEndPadding.dp,
                    end = sectionStartEndPadding.dp,
                ),
            maxLines = 5,
        )

        val confirmText = lokaliseResource("general_text_confirm")

        // Each tap calls operationConfirmEvent directly, so repeated taps call it again.
        HapiSimpleButton(
            onClick = {
                operationConfirmEvent()
            },
            modifier = Modifier
                .constrainAs(orderSummaryConfirmation) {
                    top.linkTo(orderSummaryDescription.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }.padding(
                    start = verticalPadding.dp,
                    top = 44.dp,
                    end = verticalPadding.dp,
                    bottom = 16.dp,
                ),
            text = confirmText,
        )

        // Only visible when isCrypto is true, and a change in the flag animates in or out. The
        // cryptoNote reference stays linked below the button either way.
        AnimatedVisibility(
            modifier =
            Modifier
                .constrainAs(cryptoNote) {
                    top.linkTo(orderSummaryConfirmation.bottom)
                    centerHorizontallyTo(parent)
                }.padding(top = 10.dp, bottom = verticalPadding.dp),
            visible = isCrypto,
            content = buySharesConfirmationContent,
        )
    }
}

/*
 * Renders a dialog body from a HapiDialogModel inside a ConstraintLayout. The content is a
 * centered column holding an optional animation or image, a localised title, an optional localised
 * subtitle and an optional clickable trusted-contact line, with a button area constrained below
 * it. The model's resourceType picks the media, and quantityButtons picks between a single
 * HapiSimpleButton and a nested layout that delegates to HapiButtonContentDialog. Click callbacks
 * are passed straight through, and the composable keeps no state of its own.
 */
package com.fenrinor.uikit.alerts.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.lottie.HapiLottie
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularM
import com.fenrinor.uikit.style.headingBold3
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * lottieIterations is read only in the LOTTIE branch, onClickSecondButton only when two buttons
 * are shown, and trustedContactListener only when trustedContact is non-null.
 */
@Composable
fun HapiContentDialog(
    dialog: HapiDialogModel,
    lottieIterations: Int = 1,
    onClickButton: () -> Unit,
    onClickSecondButton: () -> Unit = {},
    trustedContactListener: () -> Unit = {}
) {
    // wrapContentHeight after fillMaxSize lets the content be shorter than the available height
    // and centers it vertically, while the width stays full. Because background comes after
    // padding, the 30dp bottom strip is not painted with uiBackground.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentHeight()
            .padding(
                bottom = 30.dp
            )
            .background(HapiTheme.colors.uiBackground)
    ) {
        // The column is linked between the parent's top and the button's top, and the button's top
        // is linked to the column's bottom, so the two stack vertically.
        val (column_3_1, button_3_1) = createRefs()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .constrainAs(column_3_1) {
                    top.linkTo(
                        parent.top
                    )
                    bottom.linkTo(
                        button_3_1.top
                    )
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Any resourceType other than LOTTIE or IMAGE shows no media. The 15dp spacer below is
            // still added.
            when (dialog.resourceType) {
                HapiDialogModel.HapiDialogResourceType.LOTTIE -> {
                    // The same content.resourceId field feeds both media branches, so it must name
                    // a resource that the selected branch can load.
                    val lottieId = dialog.content.resourceId
                    HapiLottie(
                        modifier = Modifier
                            .height(135.dp)
                            .width(160.dp)
                            .align(Alignment.CenterHorizontally),
                        lottieId,
                        lottieIterations
                    )
                }
                HapiDialogModel.HapiDialogResourceType.IMAGE -> {
                   Image(
                        painter = painterResource(id = dialog.content.resourceId),
                        contentDescription = "Launcher",
                        modifier = Modifier
                            .fillMaxWidth(0.30f)
                            .align(Alignment.CenterHorizontally)
                    )
                }
                else -> {}
            }

            Spacer(modifier = Modifier.height(15.dp))

            // The title is always shown and is capped at 8 lines. Its 20dp side padding is
            // narrower than the 30dp used by the texts below it.
            Text(
                text = lokaliseResource(dialog.content.titleId),
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp
                    )
                    .align(Alignment.CenterHorizontally),
                color = HapiTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                maxLines = 8,
                style = headingBold3
            )

            Spacer(modifier = Modifier.height(10.dp))



            // When subTitleId is empty, the subtitle is skipped, but the 10dp spacers before and
            // after it still render, leaving a 20dp gap.
            if (dialog.content.subTitleId.isNotEmpty()) {
                Text(
                    text = lokaliseResource(dialog.content.subTitleId),
                    modifier = Modifier
                        .padding(
                            start = 30.dp,
                            end = 30.dp
                        )
                        .fillMaxWidth(),
                    color = HapiTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    maxLines = 6,
                    style = bodyRegularM
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // The trustedContact string is shown as given, without lokaliseResource. Because
            // clickable follows the padding, taps on the 9dp top and 45dp bottom padding do not
            // reach trustedContactListener.
            dialog.content.trustedContact?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(
                            start = 30.dp,
                            top = 9.dp,
                            end = 30.dp,
                            bottom = 45.dp,
                        )
                        .fillMaxWidth()
                        .clickable { trustedContactListener() },
                    color = HapiTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    maxLines = 6,
                    style = bodyRegularM,
                )
            }
        }

        // When hasButtons() is true but quantityButtons is neither 1 nor 2, no button is composed.
        if (dialog.hasButtons()) {
            when (dialog.quantityButtons) {
                1 -> {
                    HapiSimpleButton(
                        onClickButton,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 20.dp,
                                top = 20.dp,
                                end = 20.dp,
                                bottom = 50.dp
                            )
                            .constrainAs(button_3_1) {
                                top.linkTo(
                                    column_3_1.bottom
                                )
                            },
                        text = lokaliseResource(dialog.content.buttonTitleId[0])
                    )
                }
                // The two-button case wraps HapiButtonContentDialog in its own ConstraintLayout so
                // that a single child carries the button_3_1 constraint. Both callbacks are
                // forwarded, with positionButtonHelper fixed at 0.
                2 -> {
                    ConstraintLayout(
                        modifier = Modifier.padding(bottom = 30.dp)
                            .constrainAs(button_3_1) {
                                top.linkTo(
                                    column_3_1.bottom
                                )
                            }
                    ) {
                        HapiButtonContentDialog(
                            positionButtonHelper = 0,
                            dialog = dialog,
                            clickListener = onClickButton,
                            clickSecondListener = onClickSecondButton
                        )
                    }
                }
            }
        }
    }
}

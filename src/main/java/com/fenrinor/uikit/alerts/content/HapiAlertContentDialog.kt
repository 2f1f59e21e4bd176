/*
 * Renders an alert dialog card from a HapiDialogModel: an optional image or Lottie graphic, a
 * localised title, an optional subtitle, an optional tappable trusted-contact line and up to two
 * buttons. Data flows one way: fields of dialog.content decide what is drawn, and the callbacks
 * passed in are the only way taps leave the composable. The resource type picks the graphic and
 * quantityButtons picks the button layout, with two buttons handed off to hapiAlertContentButtons.
 */
package com.fenrinor.uikit.alerts.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel.HapiDialogResourceType
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.lottie.HapiLottie
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularM
import com.fenrinor.uikit.style.headingBold3
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * The callbacks are only invoked from taps, never during composition. lottieIterations is read
 * only for LOTTIE resources, and trustedContactListener only when dialog.content.trustedContact is
 * non-null.
 */
@Composable
fun HapiAlertContentDialog(
    dialog: HapiDialogModel,
    onClickButton: () -> Unit,
    onClickSecondButton: () -> Unit = {},
    trustedContactListener: (() -> Unit)? = null,
    lottieIterations: Int = 1,
) {
    // The card takes 85% of the height it is offered, so in an 800dp-tall container it is 680dp
    // high, and the inner column centres its children vertically within that.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = HapiTheme.colors.uiBackground,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            )
            {
                // Any resource type other than IMAGE or LOTTIE draws no graphic, so the layout
                // starts at the 15dp spacer.
                when(dialog.resourceType){
                    HapiDialogResourceType.IMAGE -> {
                        // The image is sized to 30% of the card width, so a 300dp-wide card shows
                        // it 90dp wide, with a fixed 50dp gap above it.
                        Image(
                            painter = painterResource(id = dialog.content.resourceId),
                            contentDescription = "Launcher",
                            modifier = Modifier
                                .padding(top = 50.dp)
                                .fillMaxWidth(0.3f)
                                .align(Alignment.CenterHorizontally),
                        )
                    }
                    HapiDialogResourceType.LOTTIE -> {
                        // The animation box is fixed at 160x140dp whatever the card size, and it
                        // repeats lottieIterations times (1 by default).
                        HapiLottie(
                            resource = dialog.content.resourceId,
                            modifier = Modifier
                                .height(140.dp)
                                .width(160.dp)
                                .align(Alignment.CenterHorizontally),
                            iterations = lottieIterations
                        )
                    }
                    else -> { }
                }

                Spacer(modifier = Modifier.height(15.dp))
                // The title is drawn unconditionally, so dialog.content.titleId must resolve
                // through lokaliseResource even when other parts are hidden.
                Text(
                    text = lokaliseResource(key = dialog.content.titleId),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 28.dp, end = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    color = HapiTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = headingBold3
                )
                // This spacer plus the subtitle's 28dp top padding gives 38dp between title and
                // subtitle.
                Spacer(modifier = Modifier.height(10.dp))
                // An empty subTitleId skips the subtitle and its 45dp bottom padding entirely, but
                // the spacers around it still render.
                if (dialog.content.subTitleId.isNotEmpty()) {
                    Text(
                        text = lokaliseResource(key = dialog.content.subTitleId),
                        modifier = Modifier
                            .padding(start = 30.dp, top = 28.dp, end = 30.dp, bottom = 45.dp)
                            .fillMaxWidth(),
                        color = HapiTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        maxLines = 6,
                        style = bodyRegularM,
                    )
                }
                // This spacer is added even when there is no trusted contact, so the gap before
                // the buttons does not depend on that line.
                Spacer(modifier = Modifier.height(10.dp))
                // trustedContact is shown as given, not looked up through lokaliseResource like
                // the title and subtitle.
                dialog.content.trustedContact?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(start = 30.dp, top = 28.dp, end = 30.dp, bottom = 45.dp)
                            .fillMaxWidth()
                            .clickable { trustedContactListener?.invoke() },
                        color = HapiTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        maxLines = 6,
                        style = bodyRegularM,
                    )
                }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Nothing is drawn here unless hasButtons() is true, and even then only counts
                    // of 1 or 2 produce buttons; any other quantityButtons value renders nothing.
                    if (dialog.hasButtons()) {
                        when (dialog.quantityButtons) {
                            1 -> {
                                // buttonTitleId must hold at least one entry here, since index 0
                                // is read directly.
                                val primaryButtonTitleId =
                                    dialog.content.buttonTitleId[0]
                                HapiSimpleButton(
                                    onClick = onClickButton,
                                    modifier = Modifier.padding(
                                        start = 20.dp,
                                        end = 20.dp,
                                        top = 45.dp,
                                        bottom = 20.dp,
                                    ),
                                    text = lokaliseResource(key = primaryButtonTitleId),
                                )
                            }
                            2 -> {
                                // The two-button case is built in a ConstraintLayout scope, and
                                // hapiAlertContentButtons receives the whole model along with both
                                // click callbacks.
                                ConstraintLayout(
                                    modifier = Modifier
                                        .padding(bottom = 20.dp)
                                ) {
                                    hapiAlertContentButtons(
                                        dialogModel = dialog,
                                        buttonClick = onClickButton,
                                        secondaryButtonClick = onClickSecondButton
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}

/*
 * Shows a full-screen confirmation after a buy or sell order is placed. It draws a looping success
 * animation, a title, and a message chosen by order type and asset kind, all stacked in a
 * ConstraintLayout over a violet-to-blue gradient. On first composition it plays a success sound
 * and starts a three-second timer that calls the caller's dismiss callback. The caller owns
 * navigation and only learns when the screen is done.
 */
package com.cydatia.imhapi.detail.stock.screen

import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenrinor.uikit.color.darkBlue3Hapi
import com.fenrinor.uikit.color.darkViolet4Hapi
import com.fenrinor.uikit.color.whiteHapi
import com.fenrinor.uikit.style.bodyRegularXL
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.backpress.BackButtonHandler
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.detail.stock.type.BuyStockType

@Composable
fun BuyOrSellOrderPlacedScreen(buyStockType : BuyStockType, isCrypto: Boolean = false, onDismissActionListener: () -> Unit) {

    // The context is read here during composition because the LaunchedEffect block below is not
    // composable and cannot read LocalContext itself.
    val mContext = LocalContext.current
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.hapi_success_animation))
    // IterateForever keeps the animation looping until the screen leaves composition, and progress
    // is read by the LottieAnimation below.
    val progress by animateLottieCompositionAsState(composition, isPlaying = true, restartOnPlay = true, iterations = LottieConstants.IterateForever)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxHeight()
            .background(Brush.verticalGradient(listOf(darkViolet4Hapi, darkBlue3Hapi)))
    ){
        // The three references form a vertical stack: the animation at the top, the title under
        // it, then the body under the title.
        val (title, animationRef, body) = createRefs()

        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier
                .constrainAs(animationRef) {
                    // The animation is pinned to the top and centred between the start and end
                    // edges, with a fixed size of 200 dp.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = 16.dp, end = 16.dp, top = 20.dp)
                .size(200.dp),
        )

        HapiTextHeadingBoldTitle(
            modifier = Modifier
                .constrainAs(title) {
                    // The title hangs off the animation's bottom edge, so it moves if the
                    // animation's size or padding changes.
                    top.linkTo(animationRef.bottom)
                    centerHorizontallyTo(parent)
                },
            text = "trading_text_orderPlaced".lokaliseResource(),
            color = whiteHapi
        )

        HapiTextRegular(
            modifier = Modifier.constrainAs(body) {
                top.linkTo(title.bottom)
                centerHorizontallyTo(parent)
            }.padding(start = 30.dp, end = 30.dp, bottom = 50.dp),
            color = whiteHapi,
            style = bodyRegularXL,
            text = when (buyStockType) {
                // The message key comes from both inputs; for example SELL with isCrypto true
                // gives the sell-crypto key. Because this when is an expression it must be
                // exhaustive, so any new BuyStockType constant needs a branch here.
                BuyStockType.BUY -> if (isCrypto){
                    "trading_text_checkout_buy_crypto_success".lokaliseResource()
                } else {
                    "trading_text_checkout_buy_stocks_success".lokaliseResource()
                }
                BuyStockType.SELL -> if (isCrypto){
                    "trading_text_checkout_sell_crypto_success".lokaliseResource()
                } else {
                    "trading_text_checkout_sell_stocks_success".lokaliseResource()
                }
            },
            maxLines = 4
        )
    }

    // Keyed on Unit, the sound starts once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        MediaPlayer.create(mContext, R.raw.success_create_order).apply {
            this.start()
        }
    }

    BackButtonHandler()

    // Dismisses the screen after three seconds, once: the animation recomposes this screen on
    // every frame, so a timer per recomposition would dismiss it again and again.
    LaunchedEffect(Unit) {
        // Only the 3000 ms total matters; the 1000 ms ticks do nothing, since onTick is empty.
        object : CountDownTimer(3000, 1000){
            override fun onTick(millisUntilFinished: Long) {

            }
            override fun onFinish() {
                onDismissActionListener()
            }
        }.start()
    }
}

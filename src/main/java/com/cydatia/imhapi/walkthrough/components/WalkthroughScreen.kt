/*
 * Shows a swipeable six-page walkthrough with a dot indicator, followed by a sign-up button and a
 * sign-in link. The pager and the indicator share one pager state, so the dots track whichever
 * page the user has swiped to. Both actions run the same sequence: call saveFirstOpenWalktrough,
 * send an analytics event, then navigate. Each navigation also removes the walkthrough from the
 * back stack. The two actions differ only in the event name and the destination route.
 */
package com.cydatia.imhapi.walkthrough.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.textfield.HapiClickableText
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.walkthrough.R
import com.cydatia.imhapi.walkthrough.WalkthroughViewModel

@OptIn(ExperimentalPagerApi::class)
@Composable
fun WalkthroughScreen(navController : NavHostController, viewModel: WalkthroughViewModel){

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = HapiTheme.colors.uiBackground
    ){ padding ->

        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The state is remembered, so the current page survives recomposition. Passing this
            // one instance to both the pager and the indicator keeps them in sync.
            val pagerState = rememberPagerState()

            // The count of 6 must match the branches of the when below. With weight fill = false,
            // the pager may take up to half of the leftover column height but can be shorter,
            // which leaves room for the controls under it.
            HorizontalPager(
                count = 6,
                modifier = Modifier
                    .weight(weight = 0.5f, fill = false)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                state = pagerState,
            ) { page ->

                val icon : Any = when(page){
                    // Page indices start at zero, so swiping to page 2 shows ic_walkthrough_3.
                    // Page 5, or any index outside 0 to 4, falls through to else and shows the
                    // sixth image.
                    0 -> R.drawable.ic_walkthrough_1
                    1 -> R.drawable.ic_walkthrough_2
                    2 -> R.drawable.ic_walkthrough_3
                    3 -> R.drawable.ic_walkthrough_4
                    4 -> R.drawable.ic_walkthrough_5
                    else -> R.drawable.ic_walkthrough_6
                }
                WalktroughPage(icon)
            }

            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                activeColor = HapiTheme.colors.buttonPrimary,
                inactiveColor = HapiTheme.colors.buttonDisabled
            )


            // The handler calls saveFirstOpenWalktrough and trackAnalytics before navigate, and
            // the sign-in handler uses the same order.
            HapiSimpleButton(
                onClick = {
                    viewModel.saveFirstOpenWalktrough()
                    viewModel.trackAnalytics("OPEN_REGISTER")
                    navController.navigate(route =
                    Screens.SingUpSelectCountry.withArgs("fromWalkthrough")
                    ) {
                        // Popping inclusive removes the walkthrough route itself before sign-up is
                        // pushed. Pressing back from sign-up therefore does not return to this
                        // screen. The "fromWalkthrough" argument is passed through the route.
                        popUpTo(Screens.WalkthroughScreen.route) {
                            inclusive = true
                        }
                    }
                        },
                modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 20.dp),
                text = lokaliseResource("onboarding_button_signup")
            )

            HapiClickableText(
                text = AnnotatedString(lokaliseResource("onboarding_button_signIn")),
                onClick = {
                    viewModel.saveFirstOpenWalktrough()
                    viewModel.trackAnalytics("OPEN_LOGIN")
                    navController.navigate(route =
                    Screens.LoginScreen.route
                    ) {
                        // This is the same inclusive pop as in sign-up. The login route is
                        // navigated to without an argument.
                        popUpTo(Screens.WalkthroughScreen.route) {
                            inclusive = true
                        }
                    }
                },
                paddingValues = PaddingValues(20.dp)
            )
        }
    }
}

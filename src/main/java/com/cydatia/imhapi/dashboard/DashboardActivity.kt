/*
 * Hosts the dashboard in Compose. onCreate takes an optional start route from the intent and
 * themes the content from the dark-mode preference. DashboardApp then builds a
 * bottom-sheet-capable navigation controller and shares mutable Refs with the nav host and the
 * navigator so destinations can pass data. A remembered flag that DashboardNavigator can set shows
 * a blocking session-expired dialog until re-login runs.
 */
package com.cydatia.imhapi.dashboard

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.core.base.BaseActivity
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration
import com.cydatia.imhapi.core.navigation.compose.NavigatorEffect
import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.share.ShareOrContactProps
import kotlin.jvm.internal.Ref

@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalComposeUiApi
@OptIn(ExperimentalMaterialNavigationApi::class)
class DashboardActivity : BaseActivity() {

    /**
     * Read by BuyConfirmationDestination; it must be assigned before that screen composes, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var configuration: BuyStockConfiguration

    /**
     * Defaults to the Home route; onCreate overwrites it only when the intent carries a "route"
     * string extra.
     */
    var route = DashboardScreenConfiguration.Home.route

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("route")?.let {
            route = it
        }
        setContent {
            // The dark-mode choice is read from the preference when this content composes, not
            // observed afterwards.
            HapiTheme(HapiPreference(applicationContext).isDarkMode()) {
                DashboardSurface(this@DashboardActivity)()
            }
        }
    }

    @ExperimentalComposeUiApi
    @Composable
    fun DashboardApp(
        application: Application,
        startDestination: String,
        activity: Activity
    ) {
        val bottomSheetNavigator = rememberBottomSheetNavigator()
        // The controller is tied to the bottom sheet navigator, which must be the same one passed
        // to ModalBottomSheetLayout so that sheet destinations render there.
        val navController = rememberNavController(bottomSheetNavigator)
        // Remembered so that the value set by DashboardNavigator, and cleared through
        // ReLoginAction, survives recomposition and toggles the dialog below.
        val showDialogApiError = remember { mutableStateOf(false) }
        // Unlike createOrderInfo, this Ref is not remembered: each recomposition of DashboardApp
        // creates a new one reset to startDestination.
        val destinationState = Ref.ObjectRef<String>()
        destinationState.element = startDestination

        // Kept across recompositions, so the order details or share message a destination stores
        // here reach the next one.
        val createOrderInfo =
            remember { Ref.ObjectRef<ShareOrContactProps>().apply { element = ShareOrContactProps() } }
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomSheetNavigator
        ) {
            DashboardNavHost(
                navController = navController,
                application = application,
                homeDestination = destinationState,
                shareOrContactProps = createOrderInfo,
                dashboardActivity = this,
                activity = activity
            )()
        }
        // Session token expired: the user has to log in again
        if (showDialogApiError.value) {
            // dismissOnClickOutside is false, so the only way out is the single button, which
            // hands the activity and the flag to ReLoginAction.
            HapiDialog(
                dialog = HapiDialogModel(
                    HapiDialogContentModel(
                        R.drawable.ic_dialog_error,
                        "apiError_text_title",
                        "apiError_text_token_expired",
                        buttonTitleId = listOf("apiError_button_buttonLoginText")
                    ),
                    HapiDialogModel.HapiDialogType.MIDDLE,
                    HapiDialogModel.HapiDialogResourceType.IMAGE,
                    1,
                    dismissOnClickOutside = false
                ),
                onClickButton = {
                    ReLoginAction(activity, this, showDialogApiError)()
                }
            )
        }
        // Each navigation event is forwarded to DashboardNavigator along with the same controller,
        // shared Ref and error flag that the nav host and the dialog use.
        NavigatorEffect {
            DashboardNavigator(navController, createOrderInfo, showDialogApiError)(it)
        }
    }
}

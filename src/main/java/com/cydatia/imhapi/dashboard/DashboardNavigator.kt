/*
 * Turns a NavigatorParams request into a dashboard action: the screen's type selects the branch
 * and params carries that branch's payload. Screens without a branch are silently ignored. A login
 * request does not navigate; it only raises the shared re-login flag, which ReLoginAction lowers
 * again.
 */
package com.cydatia.imhapi.dashboard

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.detail.stock.extensions.navigateToCreateOrderResult
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo
import com.cydatia.imhapi.share.ShareOrContactProps
import com.cydatia.imhapi.share.enum_.ShareOrContactViewType
import kotlin.jvm.internal.Ref

internal class DashboardNavigator(
    private val navController: NavHostController,
    private val shareOrContactProps: Ref.ObjectRef<ShareOrContactProps>,
    private val viewMessageReLogin: MutableState<Boolean>
) : (NavigatorParams) -> Unit {

    /**
     * The caller must match params to the screen. It must hold a CreateOrderInfo for
     * BuyResultMessage and a non-null String for ShareOrContact, otherwise the cast throws.
     */
    override fun invoke(parameters: NavigatorParams) {
        when (parameters.screen) {
            is Screens.LoginScreen -> viewMessageReLogin.value = true
            is Screens.InvestorDocuments -> navController.navigate(Screens.InvestorDocuments.route)
            is Screens.BuyResultMessage -> navController.navigateToCreateOrderResult(parameters.params as CreateOrderInfo)
            is Screens.ShareOrContact -> {
                // The props are written before navigate so that the ShareOrContact destination,
                // which holds the same ObjectRef, sees the new message with the SHARE view type
                // when it composes.
                shareOrContactProps.element = ShareOrContactProps(
                    shareType = ShareOrContactViewType.SHARE,
                    message = parameters.params as String,
                )
                navController.navigate(route = Screens.ShareOrContact.route)
            }
            // Other screens are not handled here
            else -> Unit
        }
    }
}

/*
 * Supplies navigation parameters for the login screen; the about unauthorized collector passes it
 * to the navigator.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams

internal object AboutLoginParams : () -> NavigatorParams {
    override fun invoke() = NavigatorParams(Screens.LoginScreen)
}

/*
 * Builds login-screen navigation parameters for an unauthorized stats request.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams

internal val StatsLoginNavigation: () -> NavigatorParams = { NavigatorParams(Screens.LoginScreen) }

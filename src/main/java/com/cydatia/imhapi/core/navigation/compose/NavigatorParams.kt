package com.cydatia.imhapi.core.navigation.compose

import com.cydatia.imhapi.core.navigation.Screens

/**
 * Parameters for navigating to a screen.
 *
 * This class holds the target screen and optional arguments.
 *
 * @property screen The target screen.
 * @property params Optional parameters to pass to the screen. Defaults to `null`.
 */
data class NavigatorParams(
    val screen: Screens,
    val params: Any? = null,
)

/*
 * Navigation options that pop everything up to and including the existing Dashboard entry, so the
 * navigate call pushes a single fresh one.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.NavOptionsBuilder
import com.cydatia.imhapi.core.navigation.Screens

object HomeNavigationOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(Screens.Dashboard.route, PopUpToInclusive)
    }

}

/*
 * Makes a popUpTo also remove the target destination itself.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }

}

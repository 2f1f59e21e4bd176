/*
 * Sets inclusive on a popUpTo builder, so the target entry is popped too.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.PopUpToBuilder

object InclusivePopUpTo: Function1<PopUpToBuilder, Unit> {
    override fun invoke(p1: PopUpToBuilder) {
        p1.inclusive = true
    }
}

/*
 * A reusable popUpTo block: setting inclusive also removes the target destination itself from the
 * back stack.
 */
package com.cydatia.imhapi

import androidx.navigation.PopUpToBuilder
import kotlin.jvm.functions.Function1

/**
 * POP Stack inclusive
 */
internal object PopUpToInclusive : Function1<PopUpToBuilder, Unit> {

    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}

/*
 * Positions a composable's bottom edge 20 dp above its parent's bottom, which pins the continue
 * button in place.
 */
package com.cydatia.imhapi.register.password

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class BottomToParentBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 20.dp)
    }
}

/*
 * Links a view's top edge to its parent's top with no margin.
 */
package com.cydatia.imhapi.register.password

import androidx.constraintlayout.compose.ConstrainScope

internal class TopToParentTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}

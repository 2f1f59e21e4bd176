/*
 * Places a view's top edge directly at the bottom of the given title reference, with no margin.
 */
package com.cydatia.imhapi.register.password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopToTitleBottomConstraint(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(title.bottom)
    }
}

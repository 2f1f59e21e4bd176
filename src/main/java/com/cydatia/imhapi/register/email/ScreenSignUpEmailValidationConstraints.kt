/*
 * Constraint block usable wherever a ConstrainScope lambda is expected: places the element 40 dp
 * below the parent's top and 55 dp in from each side.
 */
package com.cydatia.imhapi.register.email

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ScreenSignUpEmailValidationConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, 40.dp)
            start.linkTo(parent.start, 55f.dp)
            end.linkTo(parent.end, 55f.dp)
        }
    }
}

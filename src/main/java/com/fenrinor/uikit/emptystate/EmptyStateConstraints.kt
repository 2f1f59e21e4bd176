/*
 * Holds the three ConstraintLayout rules that stack the empty state as title, description and
 * button. Each rule is a function applied in a ConstrainScope, and the later two take the
 * reference of the item above them.
 */
package com.fenrinor.uikit.emptystate

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The title sits at the top, centred.
 */
internal object TitleConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = 24.dp)
        // Linking to both parent edges with the default bias centres it horizontally.
        linkTo(parent.start, parent.end)
    }
}

/**
 * The description goes under the title, centred.
 */
internal class DescriptionConstraint(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(title.bottom, margin = 12.dp)
        // The 20 dp margins keep a wide description off the edges.
        linkTo(parent.start, parent.end, startMargin = 20.dp, endMargin = 20.dp)
    }
}

/**
 * The button goes under the description, centred.
 */
internal class ButtonConstraint(private val description: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(description.bottom, margin = 24.dp)
        linkTo(parent.start, parent.end)
    }
}

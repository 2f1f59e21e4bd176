/*
 * Places the empty-state title, description and button in a full-width ConstraintLayout and hands
 * the content to EmptyStateConstraintContent.
 */
package com.fenrinor.uikit.emptystate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Shown where a list has nothing yet: a title, a description and a button; an empty text leaves
 * its part out.
 */
@Composable
fun EmptyStateWidget(
    modifier: Modifier = Modifier,
    title: String = "",
    description: String = "",
    buttonText: String = "",
    onActionButtonPressed: () -> Unit = {}
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // The call returns a function that the trailing () runs at once inside this layout's
        // scope; onHelpersChanged gets a no-op.
        EmptyStateConstraintContent(
            scope = this,
            onHelpersChanged = {},
            emptyStateTitle = title,
            emptyStateDescription = description,
            emptyStateButtonText = buttonText,
            emptyStateButtonAction = onActionButtonPressed
        )()
    }
}

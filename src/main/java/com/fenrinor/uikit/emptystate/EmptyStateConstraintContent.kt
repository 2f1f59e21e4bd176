/*
 * Lays out an empty-state screen of a title, a description and an action button inside a
 * ConstraintLayout scope that the caller supplies. Each call reads the scope's helper hash, resets
 * the scope, creates three fresh references and places one Box per reference. The description is
 * constrained against the title reference and the button against the description reference, so the
 * three form a chain. The hash is compared again at the end, and onHelpersChanged runs only when
 * the helpers differ, letting the owner re-measure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.fenrinor.uikit.emptystate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.color.buttonEmptyState
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.fenrinor.uikit.text.HapiTextRegular

internal class EmptyStateConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val emptyStateTitle: String,
    private val emptyStateDescription: String,
    private val emptyStateButtonText: String,
    private val emptyStateButtonAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // This is read before reset so the final comparison reflects any helper changes made
        // during this composition.
        val helpersHashCode = scope.helpersHashCode
        // Resetting before createRefs stops references from earlier recompositions from piling up
        // in the scope.
        scope.reset()
        val (titleRef, descriptionRef, buttonRef) = scope.createRefs()

        with(scope) {
            // The Box is placed even when the title is empty, so titleRef always exists as an
            // anchor for the description constraint.
            Box(
                modifier = Modifier.constrainAs(
                    ref = titleRef,
                    constrainBlock = TitleConstraint
                ),
                contentAlignment = Alignment.TopStart
            ) {
                if (emptyStateTitle.isNotEmpty()) {
                    HapiTextHeadingSemiBoldSubTitle(text = emptyStateTitle)
                }
            }

            Box(
                modifier = Modifier.constrainAs(
                    ref = descriptionRef,
                    constrainBlock = remember(titleRef) { DescriptionConstraint(titleRef) }
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                if (emptyStateDescription.isNotEmpty()) {
                    HapiTextRegular(
                        text = emptyStateDescription,
                        color = buttonEmptyState,
                        style = bodyRegularL,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The padding follows constrainAs, so it applies inside the constrained bounds, with
            // 26.dp reserved below the button.
            Box(
                modifier = Modifier
                    .constrainAs(
                        ref = buttonRef,
                        constrainBlock = remember(descriptionRef) { ButtonConstraint(descriptionRef) }
                    )
                    .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 26.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // An empty label leaves an empty Box, and no clickable button is shown.
                if (emptyStateButtonText.isNotEmpty()) {
                    HapiSimpleButton(
                        text = emptyStateButtonText,
                        onClick = emptyStateButtonAction,
                    )
                }
            }
        }

        // Let the layout re-measure when constraint helpers were added or changed
        val helpersChanged = scope.helpersHashCode != helpersHashCode
        // When the hashes are equal, the callback is skipped and no extra re-measure is requested.
        if (helpersChanged) {
            onHelpersChanged()
        }
    }
}

/*
 * Builds two layout helpers: an empty spacer of a given height, and a horizontal row that places
 * views between two guidelines using a ConstraintSet.
 */
package com.jalrador.sdk2.inquiry.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2UiHorizontalStackBinding
import com.jalrador.sdk2.inquiry.ui.network.UiComponent

/** Empty space of the component's height (dp); the screen sizes views to their content. */
fun spacer(context: Context, component: UiComponent.Spacer): View =
    View(context).apply {
        // The height string is parsed to a Double and passed through dpToPx, then truncated to
        // Int. A missing or non-numeric height, such as "abc", gives 0.
        minimumHeight = component.attributes?.height?.toDoubleOrNull()?.dpToPx?.toInt() ?: 0
    }

/**
 * [views] side by side in equal widths between the stack's guidelines, in the given order.
 */
fun horizontalStack(context: Context, views: List<View>): View {
    val binding = Pi2UiHorizontalStackBinding.inflate(LayoutInflater.from(context))
    val constraintSet = ConstraintSet()
    views.forEach {
        // ConstraintSet addresses views by id, so each view gets a fresh one. The views are added
        // before clone() so that their params are copied.
        it.id = View.generateViewId()
        binding.root.addView(it)
    }
    constraintSet.clone(binding.root)
    views.forEach {
        // MATCH_CONSTRAINT lets the constraints decide the width, so the chained views share the
        // space between the guidelines.
        constraintSet.constrainWidth(it.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(it.id, ConstraintSet.WRAP_CONTENT)
        constraintSet.connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
    }
    // A chain needs at least two views, so a single view is pinned to both guidelines instead. An
    // empty list leaves the stack empty.
    if (views.size > 1) {
        // With null weights and CHAIN_SPREAD, the views split the width evenly in list order.
        constraintSet.createHorizontalChain(
            binding.leftGuideline.id, ConstraintSet.LEFT, binding.rightGuideline.id, ConstraintSet.RIGHT,
            views.map { it.id }.toIntArray(), null, ConstraintSet.CHAIN_SPREAD
        )
    } else {
        views.forEach {
            constraintSet.connect(it.id, ConstraintSet.START, binding.leftGuideline.id, ConstraintSet.START)
            constraintSet.connect(it.id, ConstraintSet.END, binding.rightGuideline.id, ConstraintSet.END)
        }
    }
    // Nothing takes effect until the set is applied to the layout.
    constraintSet.applyTo(binding.root)
    return binding.root
}

/*
 * Adds a fixed 8 dp gap under every list row.
 */
package com.cydatia.imhapi.core.util.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A space below each row of a list. */
class RecyclerViewSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Converts dp to pixels and truncates: density 1.5 gives 12 px, while density 1.33 gives
        // 10.64, which is kept as 10.
        outRect.bottom = (SPACE_DP * view.resources.displayMetrics.density).toInt()
    }

    private companion object {
        const val SPACE_DP = 8
    }
}

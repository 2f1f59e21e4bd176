/*
 * Callback contract for selections reported by SegmentView.
 */
package com.cydatia.imhapi.component.segment

import com.cydatia.imhapi.network.model.segment.SegmentModel

interface SegmentViewListener {
    fun onSegmentViewItemSelected(position: Int, model: SegmentModel)
}

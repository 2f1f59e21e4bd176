/*
 * Shows the x value of the highlighted chart point as formatted date text in a marker drawn above
 * that point. refreshContent treats the entry's x as an index into chartItemList and formats that
 * item's x with DateTimeUtil using format. Callers must fill chartItemList and set format before
 * the user highlights a point, or no text is shown.
 */
package com.cydatia.imhapi.detail.util

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.cydatia.imhapi.core.util.DateTimeUtil
import com.cydatia.imhapi.detail.R

@SuppressLint("ViewConstructor")
class LineMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.detail_content_text_view)
    var format = "DAILY"
    var chartItemList: List<Entry> = listOf()

    /**
     * Returns the x value of the item at index, or null when index is at or past the end of
     * chartItemList, including when the list is still empty.
     */
    private fun getEntry(index: Int): Float? {
        if (index < chartItemList.size) {
            return chartItemList[index].x
        }
        return null
    }

    override fun getOffset(): MPPointF {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // directly above the touched point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e?.let {
            // The x value is truncated to an index, so an x of 3.7 reads item 3.
            val value = getEntry(e.x.toInt())
            value?.let {
                tvContent.text = DateTimeUtil.transform(value.toLong(), format)
                // Reached only when a matching item exists; otherwise the text and layout are left
                // as they were.
                super.refreshContent(e, highlight)
            }
        }
    }
}

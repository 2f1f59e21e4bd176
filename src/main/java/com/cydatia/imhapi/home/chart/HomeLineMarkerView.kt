/*
 * Chart marker that, on highlight, uses the highlighted x as an index into chartItemList and shows
 * that entry's x formatted by DateTimeUtil with format. It is drawn centered above the point.
 */
package com.cydatia.imhapi.home.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.cydatia.imhapi.core.util.DateTimeUtil
import com.cydatia.imhapi.home.R

class HomeLineMarkerView(
    context: Context,
    layoutResource: Int
): MarkerView(context, layoutResource) {

    private val tvContent = findViewById<TextView>(
        R.id.home_history_text_view
    )

    var chartItemList = listOf<Entry>()

    private fun getEntry(
        index: Int
    ): Float? {
        if (index < chartItemList.size) {
            return chartItemList[index].x
        } else {
            return null
        }
    }

    var format: String = "DAILY"


    /**
     * An x of 3.0 reads chartItemList[3].x. Past the list end, the text is left as it was and
     * super.refreshContent is skipped.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e?.let { entry ->
            getEntry(entry.x.toInt())?.let {
                tvContent.text = DateTimeUtil.transform(it.toLong(), format)
                super.refreshContent(e, highlight)
            } ?: run {
                return
            }
        } ?: run {
            return
        }
    }

    /**
     * A width of 200 and height of 80 give an offset of (-100, -80), centering the marker
     * horizontally with its bottom edge on the point.
     */
    override fun getOffset(): MPPointF =
        MPPointF(-(width / 2).toFloat(), -height.toFloat())


}

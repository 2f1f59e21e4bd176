/*
 * Shows a chart marker popup for a highlighted point: its value as currency, its time, and, when a
 * current price is given, the percentage change from that point to the current price. The date
 * format is fixed at construction from the filter type. The child views are looked up once from
 * the layout that MarkerView inflates. refreshContent fills the views before the base class lays
 * them out, and draw moves the popup left when it would run past the right screen edge.
 */
package com.cydatia.imhapi.chart.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.cydatia.imhapi.chart.R
import com.cydatia.imhapi.chart.model.LineChartEntry
import com.cydatia.imhapi.chart.types.ChartType
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatPercentage
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("ViewConstructor")
class HapiMarkerView (
    context: Context,
    filterType: ChartType = ChartType.ONE_DAY,
    private val currentPrice: Double? = null,
) : MarkerView(context, R.layout.layout_chart_marker_view) {

    /**
     * ONE_DAY and ONE_WEEK add hours and minutes, because points in these ranges can fall on the
     * same date.
     */
    private val patternTimestamp: DateFormat = when(filterType) {
        ChartType.ONE_DAY, ChartType.ONE_WEEK ->    SimpleDateFormat("dd MMM yy HH:mm", Locale.getDefault())
        else -> SimpleDateFormat("dd MMM yy", Locale.getDefault())
    }
    private val balance: AppCompatTextView = findViewById(R.id.balance)!!
    private val date: AppCompatTextView = findViewById(R.id.date)!!
    private val iconPercentage: AppCompatImageView = findViewById(R.id.iconPercentage)!!
    private val textPercentage: AppCompatTextView = findViewById(R.id.percentage)!!

    private var uiScreenWidth: Int = resources.displayMetrics.widthPixels

    override fun refreshContent(e: Entry, highlight: Highlight) {

        // Entries of any other type leave the views showing their previous content.
        if (e is LineChartEntry) {

            balance.text = e.y.toDouble().formatCurrency()
            // timeStamp is read as epoch milliseconds, which is what Date(Long) expects.
            date.text = patternTimestamp.format(Date(e.timeStamp.toLong()))

            if (currentPrice == null) {
                iconPercentage.visibility = View.GONE
                textPercentage.visibility = View.GONE
            } else {
                // Change from this point to the current price. For example, currentPrice 110 and y
                // 100 give 10. A negative result selects the red icon and colour.
                val percentage = ((currentPrice / e.y) - 1) * 100
                iconPercentage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        if (percentage < 0) R.drawable.ic_negative_growth else R.drawable.ic_positive_growth
                    )
                )
                textPercentage.text = formatPercentage(percentage, true)
                textPercentage.setTextColor(
                    if (percentage < 0)
                        context.getColor(R.color.red_hapi)
                    else
                        context.getColor(R.color.green_hapi)
                )
            }
        }

        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {

        var xPosition = posX
        // If less than the marker width remains to the right of the point, the marker is drawn to
        // its left, shifted by its width plus 50 px. For example, screen 1080, posX 900 and width
        // 300 draw the marker at 550.
        if (uiScreenWidth - posX < width) {
            xPosition = posX - (width + 50)
        }

        super.draw(canvas, xPosition, posY)
    }

}

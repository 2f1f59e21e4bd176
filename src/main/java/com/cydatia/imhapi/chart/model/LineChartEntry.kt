package com.cydatia.imhapi.chart.model

import com.github.mikephil.charting.data.Entry

/** Used to express chart data with an x and y axis
 *
 * @param timeStamp display formatted date
 *
 * @param xValue used to set point on x-axis
 * @param yValue used to set point on y-axis
 */
data class LineChartEntry(
    val timeStamp: String,
    val xValue: Float,
    val yValue: Float
) : Entry(xValue, yValue)

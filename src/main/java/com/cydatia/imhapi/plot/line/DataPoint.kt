/*
 * Holds one plotted point: coordinates, a growth value and timestamp text.
 */
package com.cydatia.imhapi.plot.line

/**
 * Growth defaults to 100 when omitted.
 */
data class DataPoint(
    val x: Float,
    val y: Float,
    val growth: Float = 100f,
    val timeStamp: String,
)

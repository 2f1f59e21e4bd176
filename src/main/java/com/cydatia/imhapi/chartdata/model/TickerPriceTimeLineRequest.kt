package com.cydatia.imhapi.chartdata.model

/**
 * Data class to store TickerPriceTimeLineRequest properties
 *
 * @property symbol the ticker symbol
 * @property timeFilter the time range filter
 */
data class TickerPriceTimeLineRequest(val symbol: String, val timeFilter: String)

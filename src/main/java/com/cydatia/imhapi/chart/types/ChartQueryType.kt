package com.cydatia.imhapi.chart.types

/** Helps determine what chart display format to set
 *
 */
enum class ChartQueryType() {
    /** used for displaying the chart of a single stock's detail view
     *
     */
    STOCK_DETAIL,

    /** used for displaying the chart on the home view
     *
     */
    HOME_DETAIL
}

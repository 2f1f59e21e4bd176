package com.cydatia.imhapi.chart.types

/** Used to set labels to the user correctly based on report duration
 *
 * @param resource is the name of the resource string for the button label
 */
enum class ChartType(val resource: String, val value: String, val filterSelectText: String) {
    /**
     * The resource and filterSelectText values are looked up by name at runtime, so renaming a
     * string resource silently breaks these labels.
     */
    ONE_DAY("home_text_dayButton", "D1", "home_text_day"),
    ONE_WEEK("home_text_weekButton", "D5", "home_text_weekPast"),
    ONE_MONTH("home_text_monthButton", "M1", "home_text_monthPast"),
    THREE_MONTHS("home_text_threeMonthsButton", "M3", "home_text_threeMonthPast"),
    ONE_YEAR("home_text_yearButton", "Y1", "home_text_yearPast")
}

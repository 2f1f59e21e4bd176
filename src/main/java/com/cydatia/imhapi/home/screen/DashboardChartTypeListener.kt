/*
 * Chart filter handler: each chart type the user selects triggers a data request on the chart view
 * model, always with the HOME_DETAIL query type.
 */
package com.cydatia.imhapi.home.screen

import com.cydatia.imhapi.chart.ChartViewModel
import com.cydatia.imhapi.chart.types.ChartQueryType
import com.cydatia.imhapi.chart.types.ChartType

class DashboardChartTypeListener(
    private val chartViewModel: ChartViewModel
) : (ChartType) -> Unit {
    override fun invoke(it: ChartType) {
        chartViewModel.getData(
            type = it,
            queryType = ChartQueryType.HOME_DETAIL
        )
    }
}

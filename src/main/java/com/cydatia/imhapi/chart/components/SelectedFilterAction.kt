/*
 * Click callback for the currently selected filter button. It writes its index and ChartType into
 * the shared states, then passes the ChartType to filterSelectListener.
 */
package com.cydatia.imhapi.chart.components

import androidx.compose.runtime.MutableState
import com.cydatia.imhapi.chart.types.ChartType

internal class SelectedFilterAction(
    private val indexSelected: MutableState<Int>,
    private val index: Int,
    private val item: ChartType,
    private val filterSelectListener: (ChartType) -> Unit,
    private val chartFilter: MutableState<ChartType>
) : () -> Unit {
    override fun invoke() {
        indexSelected.value = index
        chartFilter.value = item
        filterSelectListener(item)
    }
}

/*
 * Click callback for a filter button that is not selected. It makes that button the selected one
 * by writing its index and ChartType into the shared states, then notifies filterSelectListener.
 */
package com.cydatia.imhapi.chart.components

import androidx.compose.runtime.MutableState
import com.cydatia.imhapi.chart.types.ChartType

internal class UnselectedFilterAction(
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

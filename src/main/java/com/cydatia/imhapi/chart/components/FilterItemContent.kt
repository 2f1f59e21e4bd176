/*
 * Renders one time-range filter button from a list of ChartType items, picking its click callback
 * by whether its index equals the shared selected index. Every item holds the same MutableState
 * objects. A click on any button writes the new index and ChartType into those states, so all
 * items recompose against the new selection, and filterSelectListener is then notified. Each
 * button is followed by a 5 dp spacer.
 */
package com.cydatia.imhapi.chart.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cydatia.imhapi.chart.types.ChartType
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

internal class FilterItemContent(
    private val items: List<ChartType>,
    private val indexSelected: MutableState<Int>,
    private val isSelected: MutableState<Boolean>,
    private val isNegative: MutableState<Boolean>,
    private val chartFilter: MutableState<ChartType>,
    private val filterSelectListener: (ChartType) -> Unit,
    private val graphColorPositive: Color,
    private val graphColorNegative: Color,
) {
    @Composable
    operator fun invoke(
        index: Int
    ) {
            // Throws for an index outside items.
            val item = items[index]
            // The selected button gets the shared isSelected flag and every other button gets its
            // inverse, so selected and unselected buttons always show opposite states.
            if (index == indexSelected.value) {
                SetTimeButton(
                    text = lokaliseResource(key = item.resource),
                    isNegative = isNegative,
                    isSelected = isSelected.value,
                    onClick = SelectedFilterAction(
                        indexSelected,
                        index,
                        item,
                        filterSelectListener,
                        chartFilter
                    ),
                    graphColorPositive = graphColorPositive,
                    graphColorNegative = graphColorNegative
                )
                Spacer(Modifier.width(5.dp))
            } else {
                SetTimeButton(
                    text = lokaliseResource(key = item.resource),
                    isNegative = isNegative,
                    isSelected = !isSelected.value,
                    onClick = UnselectedFilterAction(
                        indexSelected,
                        index,
                        item,
                        filterSelectListener,
                        chartFilter
                    ),
                    graphColorPositive = graphColorPositive,
                    graphColorNegative = graphColorNegative
                )
                Spacer(Modifier.width(5.dp))
            }
    }
}

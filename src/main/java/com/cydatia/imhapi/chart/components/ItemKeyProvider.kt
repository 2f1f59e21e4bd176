/*
 * Turns a key function of index and ChartType into an index-only lambda by looking the item up in
 * items.
 */
package com.cydatia.imhapi.chart.components

import com.cydatia.imhapi.chart.types.ChartType

internal class ItemKeyProvider(
    private val key: (index: Int, item: ChartType) -> Any,
    private val items: List<ChartType>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

/*
 * Implements the chart menu repository by returning the segment list from the chart menu data
 * source unchanged.
 */
package com.cydatia.imhapi.domain.chart

import com.cydatia.imhapi.chartdata.repository.ChartMenuRepository
import com.cydatia.imhapi.chartdata.source.ChartMenuDataSource
import com.cydatia.imhapi.network.model.segment.SegmentModel

class ChartMenuUseCase(private val chartMenuDataSource: ChartMenuDataSource) :
    ChartMenuRepository {

    override suspend fun get(): List<SegmentModel> {
        return chartMenuDataSource.get()
    }
}

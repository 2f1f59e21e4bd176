package com.cydatia.imhapi.chartdata.repository

import com.cydatia.imhapi.network.model.segment.SegmentModel

/**
 * Interface that make it possible to define a local resource
 * that acts as a data source for the chart menu
 */
interface ChartMenuRepository {
    /**
     * Suspends so implementations can read menu data off the caller's thread.
     */
    suspend fun get(): List<SegmentModel>
}

package com.cydatia.imhapi.chartdata.source

import android.content.Context
import com.cydatia.imhapi.chartdata.repository.ChartMenuRepository
import com.cydatia.imhapi.network.mapper.chart.ChartMenuMapper
import com.cydatia.imhapi.network.model.segment.SegmentModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Concrete implementation of ChartMenuRepository that retrieves
 * the chart menu data through [ChartMenuMapper].
 *
 * @param context Passed to the mapper to read the menu data.
 * @param dispatcher Coroutine dispatcher for IO-bound operations.
 */
class ChartMenuDataSource(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ChartMenuRepository {

    /**
     * Retrieves the chart menu segments asynchronously on [dispatcher].
     *
     * @return A list of [SegmentModel] for the chart menu.
     */
    override suspend fun get(): List<SegmentModel> {
        // The mapper reads from context, so this runs on dispatcher, which defaults to IO, keeping
        // the read off the main thread; pass a test dispatcher to control it in tests.
        return withContext(dispatcher) {
            ChartMenuMapper.transform(context)
        }
    }
}

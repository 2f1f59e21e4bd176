/*
 * transform creates a StringsProvider from the context and returns a new list of SegmentModel to
 * which nothing is added.
 */
package com.cydatia.imhapi.network.mapper.chart

import android.content.Context

import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.network.model.segment.SegmentModel

object ChartMenuMapper {
    fun transform(context: Context) : List<SegmentModel>{
        val stringProvider = StringsProvider(context)
        val list = ArrayList<SegmentModel>()
        return list
    }
}

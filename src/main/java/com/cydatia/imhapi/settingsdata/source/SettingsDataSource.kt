/*
 * Loads the settings entries by running SettingsMapper.transform on the given dispatcher, IO by
 * default, so callers suspend instead of blocking their own thread.
 */
package com.cydatia.imhapi.settingsdata.source

import android.content.Context
import com.cydatia.imhapi.network.mapper.settings.SettingsMapper
import com.cydatia.imhapi.settings.model.SettingsModel
import com.cydatia.imhapi.settingsdata.repository.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SettingsRepository {
    override suspend fun get(context: Context): List<SettingsModel> {
        // withContext returns the mapper's list once it finishes on that dispatcher.
        return withContext(dispatcher) { SettingsMapper.transform(context) }
    }

}

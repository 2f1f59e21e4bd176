/*
 * Provides the settings list by passing the caller's Context to the data source in a suspend call
 * and returning the list unchanged.
 */
package com.cydatia.imhapi.domain.settings

import android.content.Context
import com.cydatia.imhapi.settings.model.SettingsModel
import com.cydatia.imhapi.settingsdata.repository.SettingsRepository
import com.cydatia.imhapi.settingsdata.source.SettingsDataSource

class SettingsUseCase(
    private val settingsDataSource: SettingsDataSource
) : SettingsRepository {
    override suspend fun get(context: Context): List<SettingsModel> {
        return settingsDataSource.get(context)
    }
}

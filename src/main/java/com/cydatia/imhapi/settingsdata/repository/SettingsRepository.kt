/*
 * Contract for loading the settings menu entries as a suspending call.
 */
package com.cydatia.imhapi.settingsdata.repository

import android.content.Context
import com.cydatia.imhapi.settings.model.SettingsModel

interface SettingsRepository {
    suspend fun get(context: Context): List<SettingsModel>
}

/*
 * Resolves dark mode from preferences, falling back to the system night mode until the user has
 * picked a value in settings.
 */
package com.cydatia.imhapi.settingsdata.source

import android.content.Context
import android.content.res.Configuration
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.settingsdata.repository.IsDarkModeRepository

class IsDarkModeDataSource(
    context: Context
) : IsDarkModeRepository {
    private val preference = HapiPreference(context)
    private val uiMode = context.resources.configuration.uiMode

    override fun get(): Boolean {
        return if (!preference.isDarkModeSavedInSettings()) {
            // Masking keeps only the night bits, so UI_MODE_NIGHT_NO or UNDEFINED give false; the
            // result is stored but not marked as a user choice.
            val isDarkMode = uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                    Configuration.UI_MODE_NIGHT_YES
            preference.saveDarkMode(isDarkMode)
            isDarkMode
        } else preference.isDarkMode()
    }

    override fun save(isDarkMode: Boolean) {
        // Marking the value as chosen in settings makes get return the stored choice from then on.
        preference.saveDarkModeInSettings(true)
        preference.saveDarkMode(isDarkMode)
    }
}

/*
 * Exposes the dark-mode flag through the repository interface, delegating both reading and saving
 * directly to the data source without any caching here.
 */
package com.cydatia.imhapi.domain.settings

import com.cydatia.imhapi.settingsdata.repository.IsDarkModeRepository
import com.cydatia.imhapi.settingsdata.source.IsDarkModeDataSource

class IsDarkModeUseCase(
    private val isDarkModeDataSource: IsDarkModeDataSource
) : IsDarkModeRepository {
    override fun get(): Boolean {
        return isDarkModeDataSource.get()
    }

    override fun save(isDarkMode: Boolean) {
        isDarkModeDataSource.save(isDarkMode)
    }
}

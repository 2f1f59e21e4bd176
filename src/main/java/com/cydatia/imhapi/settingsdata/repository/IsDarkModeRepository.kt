/*
 * Contract for reading and storing whether dark mode is on.
 */
package com.cydatia.imhapi.settingsdata.repository

interface IsDarkModeRepository {
    fun get(): Boolean
    fun save(isDarkMode: Boolean)
}

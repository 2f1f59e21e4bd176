/*
 * Finds a country id's position in a selection list, falling back to the "US" entry and then to 0,
 * also for a null list. Example: ids [CA, US, MX] with value FR gives 1.
 */
package com.cydatia.imhapi.component.util

import com.cydatia.imhapi.component.bottomsheet.select.SelectBottomSheetItem

object CountryIndexUtil {

    private const val POSITION_NOT_FOUND = 0

    fun getCountryIndex(list: List<SelectBottomSheetItem>?, value: String): Int {
        val inputValueIndex = list?.indexOfFirst { it.id == value }
        var defaultValueIndex = list?.indexOfFirst { it.id == "US" }

        return when {
            inputValueIndex != null && inputValueIndex >= 0 -> inputValueIndex
            defaultValueIndex != null && defaultValueIndex >= 0 -> defaultValueIndex
            else -> POSITION_NOT_FOUND
        }
    }
}

/*
 * Produces a list of SettingsModel entries for an Android Context; each call to transform builds
 * and returns a new, empty list.
 */
package com.cydatia.imhapi.network.mapper.settings

import android.content.Context

import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.settings.model.SettingsModel

object SettingsMapper {

    fun transform(context: Context) : List<SettingsModel>{
        val stringProvider = StringsProvider(context)
        val list = ArrayList<SettingsModel>()
        return list
    }
}

package com.cydatia.imhapi.core.strings

import android.content.Context
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString

/**
 * Gives view models the app's strings without holding an activity.
 */
class StringsProvider(private val context: Context) : StringsInterface {
    /** The text of a Lokalise key. */
    fun get(key: String): String = context.getLokaliseString(key)
}

package com.cydatia.imhapi.core.strings

import android.content.Context

/**
 * Gives view models the app's strings without holding an activity.
 */
class StringsProvider(private val context: Context) : StringsInterface

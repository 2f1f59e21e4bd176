// Stand-in for the World country-data library (not served by the registry): flags are the
// app's drawables named flag_<alpha2>, with one generic flag for the others.
package com.blongho.country_data

import android.annotation.SuppressLint
import android.content.Context

object World {
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @SuppressLint("DiscouragedApi")
    fun getFlagOf(alpha2: String): Int {
        val context = checkNotNull(context) { "World.init must be called first" }
        val resources = context.resources
        val id = resources.getIdentifier("flag_${alpha2.lowercase()}", "drawable", context.packageName)
        return if (id != 0) id else resources.getIdentifier("flag_world", "drawable", context.packageName)
    }
}

// Stand-in for the Lokalise SDK (not served by the registry): no remote translations, so every
// string comes from the app's own resources.
package com.lokalise.sdk

import android.content.Context

object Lokalise {
    private var initialized = false

    fun init(context: Context, token: String, projectId: String) {
        initialized = true
    }

    fun setPreRelease(preRelease: Boolean) {}

    /** There is no translation server here: nothing to download. */
    fun updateTranslations() {
        check(initialized) { "Lokalise.init must be called first" }
    }
}

class LokaliseResources(private val context: Context) {
    fun getString(resId: Int): String = context.getString(resId)

    /** Null: no remote bundle holds the key, so callers fall back to the app's resources. */
    fun getString(key: String, vararg formatArgs: Any?): String? = null
}

object LokaliseContextWrapper {
    /**
     * Returns the context unchanged; the SDK's wrapper supplies resources serving downloaded
     * translations.
     */
    fun wrap(base: Context): Context = base
}

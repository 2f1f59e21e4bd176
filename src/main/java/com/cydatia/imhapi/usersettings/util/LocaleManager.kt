package com.cydatia.imhapi.usersettings.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import java.util.Locale

/**
 * This class will be used for looking to app setups, in this case the language in it & will be the
 * responsable to look for the current device language to show our items in that language that
 * we previously set in our resources
 */
class LocaleManager {
    companion object {
        private const val LANGUAGE_KEY = "CHOOSE_LANGUAGE"

        //Main function will be to set the devices language
        fun setLocale(c: Context): Context {
            // Returns the context unchanged when no language is known, so callers can always use
            // the result.
            val language = getLanguage(c)
            if (language != null) {
                return updateResources(c, language)
            }
            return c
        }

        fun setNewLocale(c: Context, language: String): Context {
            persistLanguage(c, language)
            return updateResources(c, language)
        }

        /**
         * Stores the full locale string, e.g. "pt_BR", and applies the whole Locale so the region
         * is kept.
         */
        fun setNewLocale(c: Context, newLocale: Locale): Context {
            val localeStr = newLocale.toString()
            persistLanguage(c, localeStr)
            return updateResources(c, newLocale)
        }

        /**
         * @return the saved app language, or the system's language when none is saved
         */
        fun getLanguage(c: Context): String? {
            val preferences = PreferenceManager.getDefaultSharedPreferences(c)
            val locale = getLocale(c.resources)
            // With nothing saved, only the system language code is returned, e.g. "es", without
            // its region.
            return if (!preferences.contains(LANGUAGE_KEY)) c.let {
                val locale =
                    getLocale(it.resources) // if there is no language setup , then will return the system's language
                locale.language
            }
            else preferences.getString(LANGUAGE_KEY, locale.toString())
        }

        private fun persistLanguage(c: Context, language: String) {
            // commit() writes synchronously, so the choice is on disk before resources are
            // rebuilt.
            PreferenceManager.getDefaultSharedPreferences(c).edit()
                .putString(LANGUAGE_KEY, language).commit()
        }

        private fun updateResources(context: Context, language: String): Context {
            // Builds a language-only Locale; a saved "pt_BR" string would become an unknown
            // language code rather than split into parts.
            val locale = Locale(language)
            // Also changes the JVM default, so later formatting with Locale.getDefault() follows
            // the app language.
            Locale.setDefault(locale)
            return updateResources(context, locale)
        }

        @Suppress("DEPRECATION")
        private fun updateResources(context: Context, locale: Locale): Context {

            val resources = context.resources
            // Copies the configuration so the context's own object is not mutated in place.
            val configuration = Configuration(resources.configuration)
            var updatedContext: Context = context

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(locale)

                // The returned context carries the new locale; callers must use it in place of the
                // original for strings to change.
                updatedContext = context.createConfigurationContext(configuration)
                // Also updates the shared Resources so code holding the old context sees the new
                // locale too.
                resources.updateConfiguration(configuration, resources.displayMetrics)

            } else {
                configuration.locale = locale

                resources.updateConfiguration(configuration, resources.displayMetrics)
            }

            return updatedContext
        }

        @Suppress("DEPRECATION")
        fun getLocale(res: Resources): Locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) res.configuration.locales[0] else res.configuration.locale

        fun getSavedLocale(c: Context): Locale {
            // Reads the language twice; a saved full locale string such as "pt_BR" is passed whole
            // as a language.
            return if (getLanguage(c) == null) getLocale(c.resources) else Locale(getLanguage(c))
        }
    }
}

/*
 * Language choices as plain function objects, so a row can take one directly as its click handler.
 * The base class holds the whole sequence: apply the locale, rebuild the languages screen, store
 * the choice and track it. Each subclass only fixes which LanguagesModel it applies. Callers pass
 * the same controller, preference and view model to whichever action they build.
 */
package com.cydatia.imhapi.usersettings.components

import android.content.Context
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.settings.SettingsViewModel
import com.cydatia.imhapi.usersettings.model.LanguagesModel
import com.cydatia.imhapi.usersettings.util.LocaleManager

/**
 * A language row's click, as ScreenLanguages does it: applies the locale, rebuilds the languages
 * screen under it, stores the choice and records it for analytics.
 */
open class LanguageSelectAction(
    private val language: LanguagesModel,
    private val context: Context,
    private val navHostController: NavHostController,
    private val preference: HapiPreference,
    private val viewModel: SettingsViewModel
) : () -> Unit {
    override fun invoke() {
        // The locale is set before navigating, so the rebuilt languages screen is built under the
        // new language.
        LocaleManager.setNewLocale(context, language.id)
        // Navigating to the same route with an inclusive popUpTo swaps the current languages entry
        // for a new one instead of stacking a second copy.
        navHostController.navigate(Screens.Languages.route) {
            popUpTo(Screens.Languages.route) { inclusive = true }
        }
        // The same id that was applied is the one stored and tracked.
        preference.saveLanguage(language.id)
        viewModel.trackAnalyticsLanguage(language.id)
    }
}

/**
 * Fixes ENGLISH as the language; the remaining arguments pass through unchanged, as in the two
 * subclasses below.
 */
class EnglishSelectAction(context: Context, navHostController: NavHostController, preference: HapiPreference, viewModel: SettingsViewModel) :
    LanguageSelectAction(LanguagesModel.ENGLISH, context, navHostController, preference, viewModel)

class SpanishSelectAction(context: Context, navHostController: NavHostController, preference: HapiPreference, viewModel: SettingsViewModel) :
    LanguageSelectAction(LanguagesModel.SPANISH, context, navHostController, preference, viewModel)

class PortugueseSelectAction(context: Context, navHostController: NavHostController, preference: HapiPreference, viewModel: SettingsViewModel) :
    LanguageSelectAction(LanguagesModel.PORTUGUESE, context, navHostController, preference, viewModel)

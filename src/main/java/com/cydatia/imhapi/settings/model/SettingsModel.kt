/*
 * Lists the settings menu entries, each paired with a localisation key; getString turns that key
 * into display text through the context's Lokalise lookup.
 */
package com.cydatia.imhapi.settings.model

import android.content.Context
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString

enum class SettingsModel(val resource: String) {
    BANKING("generalSettings_text_bankingTitle"),
    REFERRALS("generalSettings_text_referralsTitle"),
    SETTING("generalSettings_text_settingsTitle"),
    HELP("generalSettings_text_helpTitle"),
    DISCLOUSURES("generalSettings_text_disclosuresTitle"),
    CONTACT_US("generalSettings_text_contactUsTitle"),
    FEEDBACK("generalSettings_text_feedbackTitle"),
    RATE_US("generalSettings_text_rateUsTitle"),
    REPORTS("generalSettings_text_reportsTitle");

    fun resource(): String {
        return resource
    }

    /**
     * The key is resolved on each call, so the text follows whichever context is passed in.
     */
    fun getString(context: Context): String {
        return context.getLokaliseString(resource)
    }
}

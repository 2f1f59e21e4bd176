/*
 * Enumerates the selectable languages, pairing each display-text resource key with its language
 * code.
 */
package com.cydatia.imhapi.usersettings.model

enum class LanguagesModel(val resource: String, val id:String) {
    ENGLISH("languageSettings_text_englishTitle", "en"), SPANISH("languageSettings_text_spanishTitle", "es"), PORTUGUESE("languageSettings_text_portugueseTitle", "pt");

    fun resource():String {
        return resource
    }
}

/*
 * Reads the default locale: language() gives e.g. "en", languageCode() a tag like "en-US".
 */
package com.cydatia.imhapi.core.util

import java.util.Locale

object LanguageUtil {

    fun language(): String = Locale.getDefault().language

    fun languageCode(): String = Locale.getDefault().toLanguageTag()
}

/*
 * Gathers constants shared across the app: bundle keys, link prefixes, metadata field names, chart
 * settings and input length limits.
 */
package com.cydatia.imhapi.core.util

object Constant {
    /**
     * DATA and TITLE are the bundle keys Kambista.go uses to pass a URL and a title to the web
     * view screen.
     */
    const val DATA = "DATA"
    const val TITLE = "TITLE"
    const val KAMBISTA = "https://kambista.com"
    const val ANDROID = "ANDROID"
    const val COUNTRY = "COUNTRY"
    /**
     * Pixel length of the longer side after BitmapUtil rescales an image; the shorter side follows
     * the aspect ratio.
     */
    const val IMAGE_MAX_SIZE = 1024
    /**
     * Prefix only: a value is appended after the trailing query parameter.
     */
    const val REFERRAL = "https://brokerapp.example/r?rc="
    const val TERMS_AND_CONDITIONS = "https://brokerapp.example/terms-and-conditions"
    const val DEFAULT_EMAIL = "contact@brokerapp.example"
    const val DEFAULT_COUNTRY = "US"
    const val SYMBOL = "symbol"
    const val IMAGE_NOT_FOUND = "IMAGE NOT FOUND"
    const val IS_PDF = "IS_PDF"
    /**
     * Prefix only: a document URL is appended after "url=" so it opens in Google's embedded
     * viewer.
     */
    const val PDF_URL = "https://docs.google.com/gview?embedded=true&url="

    const val MATI_META_DATA_COUNTRY = "country"
    const val MATI_META_DATA_BUTTON_COLOR = "buttonColor"
    const val MATI_META_DATA_LENGUAJE = "fixedLanguage"
    const val MATI_META_DATA_BUTTON_TEXT_COLO = "buttonTextColor"
    const val MATI_META_DATA_EMAIL = "emailAddress"
    const val SHOW_EMAIL = "showEmail"

    // Charts
    const val CHART_ANIMATION = 1000
    const val CHART_TEXT_SIZE = 10F

    const val MAX_CHARACTERS_SHARES = 8
    const val MAX_CHARACTERS_DOLLAR = 10

}

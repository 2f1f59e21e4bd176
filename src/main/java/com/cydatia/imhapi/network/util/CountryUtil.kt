/*
 * Works with country codes. It turns a two-letter code into a flag emoji built from regional
 * indicator symbols, reads the country of the first configured locale, and returns the text
 * JsonUtil.read gives for countries.json.
 */
package com.cydatia.imhapi.network.util

import android.content.Context

import java.io.IOException
import java.util.Locale

object CountryUtil {
    fun toEmoji(country: String): String {
        // Any length other than exactly two throws. Non-letters are rejected by the check further
        // down.
        if (country.length != 2)
            throw Exception("Country should only have 2 characters")
        // Uppercasing first makes "pe" and "PE" give the same flag. For example, 'P' maps to
        // 0x1F1E6 + 15.
        val code = country.uppercase(Locale.ROOT)
        // Map 'A'..'Z' onto the regional indicator symbols
        val firstLetter = Character.codePointAt(code, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(code, 1) - 0x41 + 0x1F1E6
        if (!code[0].isLetter() || !code[1].isLetter()) throw Exception("Country must have only strings")
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }

    /** Country of the locale the app's resources use, such as "PE". */
    fun getCountryCode(context: Context): String = context.resources.configuration.locales[0].country

    @Throws(IOException::class)
    fun readJson(context: Context): String {
        return JsonUtil.read(context, "countries.json")
    }
}

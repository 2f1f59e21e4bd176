/*
 * Builds a regex matching one ASCII letter, digit or space.
 */
package com.cydatia.imhapi.core.util

import kotlin.text.Regex

object RegexUtil {

    fun textRegex(): Regex {
        return "[a-zA-Z\\d ]".toRegex()
    }

}

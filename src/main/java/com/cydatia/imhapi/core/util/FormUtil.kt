/*
 * Validates form input by email pattern, code length, password strength and configurable length or
 * pattern rules.
 */
package com.cydatia.imhapi.core.util

import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Pattern

object FormUtil {
    /**
     * Requires eight or more characters with an uppercase letter, a lowercase letter, a digit, and
     * a symbol or underscore, and no whitespace.
     */
    const val PWD_REGEX = "^(?=.*?[A-Z])(?=(.*[a-z]){1,})(?=(.*[\\d]){1,})(?=(.*[\\W_]){1,})(?!.*\\s).{8,}$"
    const val INVALID_MIN = 1
    const val INVALID_MAX = 2
    const val INVALID_FORMAT = 3
    const val VALID = 4

    fun validEmail(email: String) = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Checks only the length, so any six characters pass.
     */
    fun validCode(code: String) = !TextUtils.isEmpty(code) && code.length == 6

    fun validPwdLogin(pwd: String) = pwd.isNotEmpty()

    fun validPwd(pwd: String): Boolean {
        val pattern = Pattern.compile(PWD_REGEX)
        val matcher = pattern.matcher(pwd)
        return matcher.matches()
    }

    /**
     * Checks run in the order min, max, then whole-value format; null limits are skipped and the
     * first failure wins. For example, min 3 and max 5 with "abcdef" returns 2 without testing the
     * format.
     */
    fun validText(min: Int?, max: Int?, format: String?, value: String): Int {
        min?.let { if (value.length < it) return 1 }
        max?.let { if (value.length > it) return 2 }
        format?.let {
            val pattern = Pattern.compile(format)
            val matcher = pattern.matcher(value)
            if (!matcher.matches()) return 3
        }
        return 4
    }

}

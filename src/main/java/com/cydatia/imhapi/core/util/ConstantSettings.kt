/*
 * Distinct integer ids, one to four, naming settings actions.
 */
package com.cydatia.imhapi.core.util

object ConstantSettings {
    const val UPDATE_PWD = 1
    const val TERMS_AND_CONDITIONS = 2
    const val REFERRAL = 3
    const val LOGOUT = 4
}

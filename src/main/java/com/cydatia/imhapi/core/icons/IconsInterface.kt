/*
 * Declares getters that each return an Int drawable resource ID for one fixed app icon.
 */
package com.cydatia.imhapi.core.icons

interface IconsInterface {
    fun piggy(): Int
    fun secureOperation(): Int
    fun realTime(): Int
    fun information(): Int
    fun cashIn(): Int
    fun cashOut(): Int
    fun dollar(): Int
    fun logo(): Int
}

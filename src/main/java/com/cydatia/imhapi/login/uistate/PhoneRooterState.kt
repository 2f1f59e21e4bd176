/*
 * Carries whether the device is rooted, with one shared instance for each case.
 */
package com.cydatia.imhapi.login.uistate

data class PhoneRooterState(val isRoot: Boolean = false) {
    companion object {
        val NotRooted = PhoneRooterState(isRoot = false)
        val Rooted = PhoneRooterState(isRoot = true)
    }
}

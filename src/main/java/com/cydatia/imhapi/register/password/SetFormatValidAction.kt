/*
 * Sets the given validation flag to true; nothing in it ever clears the flag.
 */
package com.cydatia.imhapi.register.password

import androidx.compose.runtime.MutableState

internal class SetFormatValidAction(
    private val isValidFormatPassword: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isValidFormatPassword.value = true
    }
}

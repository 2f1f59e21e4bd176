/*
 * Callback object that sets the shared visibility state to true when invoked.
 */
package com.cydatia.imhapi.chart.components

import androidx.compose.runtime.MutableState

internal class ShowVisibilityAction(
    private val visibility: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        visibility.value = true
    }
}

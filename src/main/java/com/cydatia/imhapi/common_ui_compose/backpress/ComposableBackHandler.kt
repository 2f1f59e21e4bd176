/*
 * Back-press callback running an action assigned after construction.
 */
package com.cydatia.imhapi.common_ui_compose.backpress

import androidx.activity.OnBackPressedCallback

internal class ComposableBackHandler(enabled: Boolean) : OnBackPressedCallback(enabled) {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onBackPressed: () -> Unit

    override fun handleOnBackPressed() {
        onBackPressed()
    }
}

/*
 * Bundles a dialog's content with its placement, resource kind, button count and dismiss rules,
 * each with a default, so callers name only the settings that differ.
 */
package com.fenrinor.uikit.alerts.model

/**
 * A dialog: its content, where it sits, how its resource is drawn and how many of the content's
 * button titles become buttons. dismissOnBackPress and dismissOnClickOutside let the back key and a
 * tap outside close it; with isOnDismissActive it closes itself after content.timeToDismiss.
 */
data class HapiDialogModel(
    val content: HapiDialogContentModel,
    val type: HapiDialogType = HapiDialogType.MIDDLE,
    val resourceType: HapiDialogResourceType = HapiDialogResourceType.IMAGE,
    val quantityButtons: Int = 0,
    val dismissOnBackPress: Boolean = true,
    val isOnDismissActive: Boolean = false,
    val dismissOnClickOutside: Boolean = true
) {
    /**
     * True only for a positive count; the default 0, or any negative value, means no buttons.
     */
    fun hasButtons(): Boolean = quantityButtons > 0

    enum class HapiDialogType { UP, BOTTOM, MIDDLE, FULL_SCREEN }

    enum class HapiDialogResourceType { LOTTIE, IMAGE }
}

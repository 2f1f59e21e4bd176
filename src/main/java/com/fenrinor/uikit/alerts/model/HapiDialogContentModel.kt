package com.fenrinor.uikit.alerts.model

/**
 * What a Hapi dialog shows. Titles and button texts are Lokalise keys; resourceId is a drawable or
 * a raw Lottie file, as the model's resourceType says; timeToDismiss (ms) is used when the dialog
 * dismisses itself.
 */
data class HapiDialogContentModel(
    val resourceId: Int = 0,
    val titleId: String = "",
    var subTitleId: String = "",
    val buttonTitleId: List<String> = emptyList(),
    val timeToDismiss: Long = 3000L,
    val trustedContact: String? = null
)

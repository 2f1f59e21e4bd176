package com.cydatia.imhapi.component.bottomsheet.basic

import java.io.Serializable

/**
 * Action model for [BasicBottomSheet] component.
 *
 * @property positiveClick positive button click action.
 * @property negativeClick negative button click action.
 */
data class BasicBottomSheetActionModel(
    @Transient val positiveClick: () -> Unit = {},
    @Transient val negativeClick: () -> Unit = {}
) : Serializable

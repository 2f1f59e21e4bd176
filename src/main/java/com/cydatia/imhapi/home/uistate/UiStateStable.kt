/*
 * Sealed @Stable marker shared by the home UI state classes for Compose.
 */
package com.cydatia.imhapi.home.uistate

import androidx.compose.runtime.Stable

@Stable
sealed interface UiStateStable

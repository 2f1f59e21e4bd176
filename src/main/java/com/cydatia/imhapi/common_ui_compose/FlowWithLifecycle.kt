/*
 * Wraps a Flow so that its upstream is collected only while the lifecycle is at least
 * minActiveState, and keeps that wrapper across recompositions.
 */
package com.cydatia.imhapi.common_ui_compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun <T> rememberFlowWithLifecycle(
    flow: Flow<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): Flow<T> {
    // A new wrapper is built only when flow or lifecycle changes; otherwise the remembered one
    // keeps the minActiveState it was first built with.
    return remember(flow, lifecycle) {
        flow.flowWithLifecycle(
            lifecycle = lifecycle,
            minActiveState = minActiveState
        )
    }
}

/** The same wrapper called on the flow, as flow.rememberFlowWithLifecycle(). */
@Composable
fun <T> Flow<T>.rememberFlowWithLifecycle(): Flow<T> = rememberFlowWithLifecycle(this)

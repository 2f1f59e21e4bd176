package com.cydatia.imhapi.core.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun rememberAppNavigator(): ComposeAppNavigator {
    // The same ComposeAppNavigator object is always returned; remember only keeps it across
    // recompositions.
    return remember { ComposeAppNavigator }
}

/**
 * The app-wide navigation events: view models set them, the hosting NavHost's NavigatorEffect
 * collects them. Events set while nobody collects wait in the buffer.
 */
object ComposeAppNavigator {
    private val channel = Channel<NavigatorParams>(Channel.BUFFERED)
    val effectNavigator: Flow<NavigatorParams> = channel.receiveAsFlow()

    fun setNavigatorEffect(builder: () -> NavigatorParams) {
        channel.trySend(builder())
    }
}

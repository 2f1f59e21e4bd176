package com.cydatia.imhapi.common_ui_compose.backpress

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

private val LocalBackPressedDispatcher =
    staticCompositionLocalOf<OnBackPressedDispatcherOwner?> { null }

/**
 * Registers a [ComposableBackHandler] with the onBackPressedDispatcher
 * of the current [LocalBackPressedDispatcher].
 *
 * @param enabled Whether this [handler] handles calls
 * to [OnBackPressedDispatcherOwner.getOnBackPressedDispatcher]
 */
@Composable
fun handler(enabled: Boolean = true, onBackPressed: () -> Unit) {
    // If no onBackPressedDispatcherOwner is provided, nothing to do
    val onBackPressedDispatcherOwner = LocalBackPressedDispatcher.current ?: return
    val onBackPressedDispatcher = onBackPressedDispatcherOwner.onBackPressedDispatcher

    // Kept across recompositions so the same callback object stays registered and later changes to
    // enabled and onBackPressed update it in place.
    val backPressedHandler = remember { ComposableBackHandler(enabled) }

    // Register the callback with the dispatcher and remove it on dispose
    DisposableEffect(onBackPressedDispatcher) {
        // Re-registers only when the dispatcher instance changes; onDispose removes the old
        // callback first so it is never left registered twice.
        onBackPressedDispatcher.addCallback(backPressedHandler)
        onDispose {
            backPressedHandler.remove()
        }
    }

    // Every time enabled changes, tell the callback
    LaunchedEffect(enabled) {
        // Lets an already registered callback be switched on or off without removing it from the
        // dispatcher.
        backPressedHandler.isEnabled = enabled
    }

    // Every time onBackPressed changes, tell the composable callback
    LaunchedEffect(onBackPressed) {
        backPressedHandler.onBackPressed = onBackPressed
    }
}

/**
 * Intercepts back presses for the activity hosting this composition
 * and forwards them to [onBackPressed].
 *
 * @param onBackPressed the action to take on a back press event.
 */

@Composable
fun BackButtonHandler(
    onBackPressed: () -> Unit = { }
) {
    var realContext = LocalContext.current
    // Unwraps ContextWrapper layers until reaching a context that owns a back dispatcher, or one
    // that wraps nothing further.
    while (realContext !is OnBackPressedDispatcherOwner && realContext is ContextWrapper) {
        realContext = realContext.baseContext
    }

    val onBackPressedDispatcherOwner = realContext as ComponentActivity

    CompositionLocalProvider(
        LocalBackPressedDispatcher provides onBackPressedDispatcherOwner
    ) {
        // A new wrapper is created only when onBackPressed changes, so the LaunchedEffect keyed on
        // it restarts only then.
        val currentOnBack = remember(onBackPressed) { { onBackPressed() } }
        handler(
            onBackPressed = currentOnBack
        )
    }
}

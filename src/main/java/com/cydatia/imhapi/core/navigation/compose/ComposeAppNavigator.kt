package com.cydatia.imhapi.core.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberAppNavigator(): ComposeAppNavigator {
    // The same ComposeAppNavigator object is always returned; remember only keeps it across
    // recompositions.
    return remember { ComposeAppNavigator }
}

package com.cydatia.imhapi.core.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun NavigatorEffect(
    onNavigateTo: (NavigatorParams) -> Unit,
) {
    val navigator = rememberAppNavigator()

    // The constant key starts collection once per entry into composition; a later onNavigateTo
    // lambda is not picked up, the first one stays captured.
    LaunchedEffect("compose_navigation_channel") {
        navigator.effectNavigator
            .onEach { navigatorParams -> onNavigateTo(navigatorParams) }
            .collect()
    }
}

@Composable
fun NavigatorEffect(
    effectFlow: Flow<NavigatorParams>,
    onNavigateTo: (NavigatorParams) -> Unit,
) {
    // A different effectFlow passed on recomposition is ignored, because the constant key never
    // restarts this effect.
    LaunchedEffect("compose_navigation_channel") {
        effectFlow
            .onEach { navigatorParams -> onNavigateTo(navigatorParams) }
            .collect()
    }
}

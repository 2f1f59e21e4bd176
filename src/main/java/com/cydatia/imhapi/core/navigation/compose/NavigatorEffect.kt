package com.cydatia.imhapi.core.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun NavigatorEffect(
    onNavigate: (NavigatorParams) -> Unit,
) {
    val navigator = rememberAppNavigator()

    // The constant key starts collection once per entry into composition; a later onNavigate
    // lambda is not picked up, the first one stays captured.
    LaunchedEffect("compose_navigation_channel") {
        navigator.effectNavigator
            .onEach { navigatorParams -> onNavigate(navigatorParams) }
            .collect()
    }
}

@Composable
fun NavigatorEffect(
    effect: Flow<NavigatorParams>,
    onNavigate: (NavigatorParams) -> Unit,
) {
    // A different effect flow passed on recomposition is ignored, because the constant key never
    // restarts this effect.
    LaunchedEffect("compose_navigation_channel") {
        effect
            .onEach { navigatorParams -> onNavigate(navigatorParams) }
            .collect()
    }
}

/*
 * Gives Compose view models two outlets. navigateTo posts a NavigatorParams to the one app-wide
 * ComposeAppNavigator object, while setEffect queues params in this view model's own channel,
 * which is read through effect.
 */
package com.cydatia.imhapi.core.viewmodel

import androidx.lifecycle.ViewModel
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.ComposeAppNavigator
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base of the Compose view models: navigation through the app navigator, and effects that only
 * the view model's own screen collects.
 */
abstract class BaseViewModel : ViewModel() {

    val appNavigator: ComposeAppNavigator = ComposeAppNavigator

    /**
     * Buffered, so effects sent before the screen collects them wait. receiveAsFlow hands each one
     * to a single collector, and a full buffer makes trySend drop it.
     */
    private val effectChannel = Channel<NavigatorParams>(Channel.BUFFERED)
    val effect: Flow<NavigatorParams> = effectChannel.receiveAsFlow()

    @JvmName("appNavigator")
    fun getAppNavigator(): ComposeAppNavigator = appNavigator

    fun setEffect(builder: () -> NavigatorParams) {
        effectChannel.trySend(builder())
    }

    fun navigateTo(screen: Screens, params: Any? = null) {
        appNavigator.setNavigatorEffect { NavigatorParams(screen, params) }
    }
}

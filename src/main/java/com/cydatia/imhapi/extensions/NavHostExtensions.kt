package com.cydatia.imhapi.extensions

import android.os.Bundle
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.composable
import com.cydatia.imhapi.register.persona.model.SignUpUser

/**
 * The values a screen hands to the next one, kept with its back stack entry: the entry's
 * arguments can't carry them, since Navigation hands out a copy of those on every read.
 */
val NavBackStackEntry.extras: Bundle
    get() = savedStateHandle.get<Bundle>("extras") ?: Bundle().also { savedStateHandle["extras"] = it }

/**
 * Both values are read from the entry below this one on the back stack, so they are null when this
 * route is the first destination.
 */
@ExperimentalAnimationApi
fun NavGraphBuilder.signUpComposable(
    navController: NavHostController,
    route: String,
    content: @Composable (SignUpUser?, Bundle?) -> Unit
) {
    composable(
        route = route,
        arguments = emptyList(),
        enterTransition = {
            slideInHorizontally(
                initialOffsetX = { 1000 }
            )
        },
        exitTransition = {
            slideOutHorizontally(
                targetOffsetX = { 1000 }
            )
        }
    ) {
        // Expects the previous screen to have put a SignUpUser under "NEW_USER_INFO"; a missing
        // key yields null rather than an error.
        val signUpUserValue = navController.previousBackStackEntry?.extras?.getParcelable<SignUpUser>("NEW_USER_INFO")

        // The whole arguments bundle of the previous entry is passed on unchanged, so callers read
        // any extra keys themselves.
        val createPWInfoValue = navController.previousBackStackEntry?.extras

        content(
            signUpUserValue,
            createPWInfoValue
        )
    }
}

/*
 * Fills the screen with the theme's background colour and renders DashboardApp inside it. The with
 * block makes dashboardActivity the receiver, so application resolves to that activity's
 * application. The start destination is taken from the activity's route property.
 */
package com.cydatia.imhapi.dashboard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenrinor.uikit.style.HapiTheme

internal class DashboardSurface(
    private val dashboardActivity: DashboardActivity
) {

    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = HapiTheme.colors.uiBackground,
            content = {
                with(receiver = dashboardActivity) {
                    DashboardApp(
                        application = application,
                        startDestination = dashboardActivity.route,
                        activity = dashboardActivity
                    )
                }
            }
        )
    }
}

/*
 * Runs the re-login step. It lowers the flag that DashboardNavigator raises for LoginScreen,
 * clears the stored HapiPreference values, and then starts the splash target with the login route
 * as its start destination.
 */
package com.cydatia.imhapi.dashboard

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.intentToClear
import com.cydatia.imhapi.network.storage.HapiPreference

internal class ReLoginAction(
    private val activity: Activity,
    private val dashboardActivity: DashboardActivity,
    private val viewMessageReLogin: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        viewMessageReLogin.value = false
        // Preferences are cleared before the new activity starts, so the splash flow cannot read
        // the values stored before this call.
        HapiPreference(activity).clear()
        // The "startDestination" key in the bundle carries the login route to the splash
        // navigation target.
        dashboardActivity.startActivity(
            intentToClear(
                NavigationHelper.Splash,
                bundleOf("startDestination" to Screens.LoginScreen.route)
            )
        )
    }
}

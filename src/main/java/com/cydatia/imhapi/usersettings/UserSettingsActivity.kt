/*
 * Shows the user settings screens in a theme chosen from the stored dark mode flag, which is read
 * once in onCreate. The UserSettings composable joins a bottom sheet navigator to an animated nav
 * controller. It then hands the controller, the application and this activity to the settings nav
 * host.
 */
package com.cydatia.imhapi.usersettings

import android.app.Application
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.cydatia.imhapi.core.base.BaseActivity
import com.cydatia.imhapi.network.storage.HapiPreference

/**
 * The user settings (change password, biometric log in, language, dark mode), started from the
 * settings screen. The theme follows the stored dark mode choice.
 */
class UserSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dark mode flag is read from the application context and passed to onCreateTheme
        // along with this activity, and the returned content is set.
        setContent(content = onCreateTheme(HapiPreference(applicationContext).isDarkMode(), this))
    }

    /**
     * The settings graph; the change-password code step is a bottom sheet, so the controller
     * carries a bottom sheet navigator.
     */
    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
    @Composable
    fun UserSettings(application: Application) {
        // The navigator is created first and handed to the controller, so destinations registered
        // as bottom sheets show in the layout below.
        val bottomSheetNavigator = rememberBottomSheetNavigator()
        val navController = rememberAnimatedNavController(bottomSheetNavigator)
        ModalBottomSheetLayout(bottomSheetNavigator) {
            // userSettingsNavHost returns a composable lambda, which is invoked here at once,
            // inside the sheet layout, with 0 as its last argument.
            userSettingsNavHost(navController, application, this, 0)()
        }
    }
}

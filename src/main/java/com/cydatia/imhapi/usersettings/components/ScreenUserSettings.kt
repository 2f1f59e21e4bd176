/*
 * Builds the user settings screen as a scrollable list inside a scaffold whose top bar closes the
 * hosting activity. The list has two sections: the first is a header, a password row and a
 * biometrics switch; the second is a global label, a language row and a dark mode switch. Each row
 * that navigates first records an analytics event through the view model, then routes through the
 * navigation controller.
 */
package com.cydatia.imhapi.usersettings.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.components.itemSettings
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.settings.SettingsViewModel

@ExperimentalComposeUiApi
@ExperimentalAnimationApi
@Composable
fun ScreenUserSettings(
    navHostController: NavHostController,
    viewModel: SettingsViewModel,
    activity: AppCompatActivity
) {
    // The scaffold's inner padding is applied to the list, so the first items are not drawn under
    // the top bar.
    Scaffold(
        topBar = {
                HapiTopAppBar { activity.finish() }
        },
        backgroundColor = HapiTheme.colors.uiBackground,
        content = { padding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(padding)
            ) {
                // Items render in declaration order, so moving an item block reorders the screen.
                item {
                    ScreenUserSettingsHeader()
                }
                item {
                    // The analytics event is logged before navigating, so it is recorded even if
                    // navigation to the recovery email route fails.
                    itemSettings(
                        title = lokaliseResource("userSettings_text_changePasswordTitle"),
                        onClick = {
                                viewModel.trackAnalytics("USER_SETTINGS_OPEN_PASSWORD_RECOVERY")
                                navHostController.navigate(Screens.RecoveryPwdEmail.route)
                        },
                        modifier = Modifier.padding(top = 20.dp)
                    )
                }
                item {
                    // Only this switch receives the activity, unlike the dark mode switch below.
                    ItemSwitchFaceId(
                        title = lokaliseResource("userSettings_text_biometricsTitle"),
                        modifier = Modifier,
                        viewModel = viewModel,
                        activity = activity
                    )
                }
                item {
                    ScreenUserSettingHeaderGlobalLabel()
                }
                item {
                    // Its 20 dp top padding separates the section label from the first row, as
                    // with the password row above.
                    itemSettings(
                        title = lokaliseResource("userSettings_text_languageTitle"),
                        onClick = {
                                viewModel.trackAnalytics("USER_SETTINGS_OPEN_LANGUAGE")
                                navHostController.navigate(Screens.Languages.route)
                        },
                        modifier = Modifier.padding(top = 20.dp)
                    )
                }
                item {
                    // The dark mode switch gets only the view model and title, without any
                    // navigation or analytics call here.
                    itemSwitchDarkMode(
                        title = lokaliseResource("userSettings_text_darkModeTitle"),
                        modifier = Modifier,
                        viewModel = viewModel
                    )
                }
            }
        }
    )
}

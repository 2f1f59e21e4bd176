/*
 * Renders the settings screen and turns its callbacks into navigation. The Banking and Referrals
 * clicks record the choice with trackSettingModel, write the chosen tab route into the shared
 * homeDestination cell, and only then navigate to the dashboard route. Contact us works the same
 * way: it writes a CONTACT ShareOrContactProps into its cell before opening the share/contact
 * route. Both cells are Ref.ObjectRef objects owned by the caller, so these writes are seen by
 * anyone holding the same reference.
 */
package com.cydatia.imhapi.dashboard

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.components.ScreenSettings
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.settings.SettingsViewModel
import com.cydatia.imhapi.settings.SettingsViewModelFactory
import com.cydatia.imhapi.settings.model.SettingsModel
import com.cydatia.imhapi.share.ShareOrContactProps
import com.cydatia.imhapi.share.enum_.ShareOrContactViewType
import kotlin.jvm.internal.Ref

/**
 * Screen content for the settings route; the back stack entry is not read directly.
 */
class SettingsDestination(
    private val application: Application,
    private val activity: Activity,
    private val homeDestination: Ref.ObjectRef<String>,
    private val navController: NavHostController,
    private val shareOrContactProps: Ref.ObjectRef<ShareOrContactProps>
) {
    @Composable
    operator fun invoke(
        p1: NavBackStackEntry
    ) {
        // LocalContext.current can only be read during composition, so the factory is built here
        // rather than in the constructor, alongside the Application field.
        val settingsViewModelFactory = SettingsViewModelFactory(
            application = application,
            context = LocalContext.current
        )
        // As with other viewModel() calls, the stored instance is reused across recompositions for
        // the same owner, so only the first factory built takes effect.
        val vmSettings: SettingsViewModel =
            viewModel(
                factory = settingsViewModelFactory
            )

        // These navigate calls pass no popUpTo or single-top options. Each Banking or Referrals
        // click therefore pushes one more dashboard entry on top of settings.
        ScreenSettings(
            onClickNavigationBanking = {
                vmSettings.trackSettingModel(SettingsModel.BANKING)
                homeDestination.element = DashboardScreenConfiguration.Banking.route
                navController.navigate(DashboardScreenConfiguration.Dashboard.route)
            },
            onClickNavigationReferrals = {
                vmSettings.trackSettingModel(SettingsModel.REFERRALS)
                homeDestination.element = DashboardScreenConfiguration.Referrals.route
                navController.navigate(DashboardScreenConfiguration.Dashboard.route)
            },
            settingsViewModel = vmSettings,
            activity = activity,
            onContactUsListener = {
                shareOrContactProps.element = ShareOrContactProps(ShareOrContactViewType.CONTACT)
                navController.navigate(Screens.ShareOrContact.route)
            },
            onCloseListener = {
                navController.popBackStack()
            }
        )

    }
}

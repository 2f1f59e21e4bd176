package com.cydatia.imhapi.dashboard

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.Composer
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
 * Screen content for the settings route, invoked with the back stack entry, the composer and a
 * change mask; only the entry is unused here, the composer and mask are not read directly either.
 */
class SettingsDestination(
    private val application: Application,
    private val activity: Activity,
    private val homeDestination: Ref.ObjectRef<String>,
    private val navController: NavHostController,
    private val shareOrContactProps: Ref.ObjectRef<ShareOrContactProps>
): Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        p1: NavBackStackEntry,
        p2: Composer,
        p3: Int
    ) {
        // The factory takes the composition's current context, so it must be built inside this
        // composable call rather than in the constructor.
        val settingsViewModelFactory = SettingsViewModelFactory(
            application = application,
            context = LocalContext.current
        )
        // viewModel returns the instance already held by the current owner when one exists, so the
        // factory only runs on first creation.
        val vmSettings: SettingsViewModel =
            viewModel(
                factory = settingsViewModelFactory
            )

        ScreenSettings(
            goToAccount ={
                vmSettings.trackSettingModel(SettingsModel.BANKING)
                homeDestination.element = DashboardScreenConfiguration.Banking.route
                navController.navigate(DashboardScreenConfiguration.Dashboard.route)
            },
            goToReferrals = {
                vmSettings.trackSettingModel(SettingsModel.REFERRALS)
            },
            vm = vmSettings,
            activity = activity,
            goToContact = {
                shareOrContactProps.element = ShareOrContactProps(ShareOrContactViewType.CONTACT)
                navController.navigate(Screens.ShareOrContact.route)
            },
            goBack = {
                navController.popBackStack()
            }
        )

    }
}

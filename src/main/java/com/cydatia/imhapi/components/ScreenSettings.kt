/*
 * Builds the settings screen in Compose. It has a top bar whose back action calls onCloseListener,
 * a title, a divider, and one lazy list holding an auto-scrolling banner row, a fixed sequence of
 * settings rows, a logout text and the app version line. Each settings row gets its click action
 * from a when over its SettingsModel value. That action forwards a callback passed in, asks
 * SettingsViewModel to navigate or track, or starts an activity through the context. The stored
 * language from HapiPreference resets the locale and picks the language segment of the help and
 * disclosure web addresses, while logout progress from the view model drives a loading overlay.
 */
package com.cydatia.imhapi.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.fenrinor.uikit.alerts.progress.LoadingProgressWidget
import com.fenrinor.uikit.color.redHapi
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.list.AutoScrollingLazyRow
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumL
import com.fenrinor.uikit.style.bodyRegularM
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.fenrinor.uikit.widget.banner.BannerWidget
import com.fenrinor.uikit.widget.banner.model.BannerModel
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.intentTo
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.settings.SettingsViewModel
import com.cydatia.imhapi.settings.model.SettingsModel.BANKING
import com.cydatia.imhapi.settings.model.SettingsModel.CONTACT_US
import com.cydatia.imhapi.settings.model.SettingsModel.DISCLOUSURES
import com.cydatia.imhapi.settings.model.SettingsModel.FEEDBACK
import com.cydatia.imhapi.settings.model.SettingsModel.HELP
import com.cydatia.imhapi.settings.model.SettingsModel.RATE_US
import com.cydatia.imhapi.settings.model.SettingsModel.REFERRALS
import com.cydatia.imhapi.settings.model.SettingsModel.REPORTS
import com.cydatia.imhapi.settings.model.SettingsModel.SETTING
import com.cydatia.imhapi.settings.rateUs
import com.cydatia.imhapi.settings.uistate.LogoutUiState
import com.cydatia.imhapi.usersettings.util.LocaleManager

@OptIn(
    ExperimentalAnimationApi::class,
    ExperimentalComposeUiApi::class,
)
/**
 * Takes its navigation actions as callbacks and receives the host Activity separately, because the
 * rate-us action is called on the Activity and not on the composition context.
 */
@Composable
fun ScreenSettings(
    onClickNavigationBanking: () -> Unit,
    onClickNavigationReferrals: () -> Unit,
    settingsViewModel: SettingsViewModel,
    activity: Activity,
    onContactUsListener: () -> Unit,
    onCloseListener: () -> Unit
) {
    // This context is used for preferences, for starting activities and for reading package info.
    val context = LocalContext.current
    // A new HapiPreference is created on every recomposition, and the click lambdas below read
    // languageSelected again when they run, so they see the value stored at click time.
    val preference = HapiPreference(context)
    // Apply the user's chosen language, if one was stored
    if (preference.languageSelected.isNotEmpty()) {
        // This call is not wrapped in an effect, so it runs again on every recomposition while a
        // language is stored.
        LocaleManager.setNewLocale(context, preference.languageSelected)
    }
    // The flow is collected with lifecycle awareness and starts as LogoutUiState.empty until the
    // view model emits, so the overlay's isLoading comes from that empty state at first.
    val logoutState =
        settingsViewModel.logout.rememberFlowWithLifecycle().collectAsState(initial = LogoutUiState.empty)


    // The Scaffold passes its inner padding to the content lambda, and the Column applies it so
    // the content is not drawn under the top bar.
    Scaffold(
        topBar = {
            HapiTopAppBar(
                onBackPressed = {
                    onCloseListener()
                },
            )
        },
        backgroundColor = HapiTheme.colors.uiBackground,
    ) {
        Column(
            modifier = Modifier.padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                lokaliseResource("generalSettings_text_settingsTitle"),
                modifier = Modifier.padding(start = 30.dp, top = 20.dp),
                color = HapiTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = headingBold4
            )

            HapiDivider()

            // Banners, settings rows, logout and version share this one LazyColumn, so they all
            // scroll together.
            LazyColumn(
                modifier = Modifier.padding(top = 20.dp),
            ) {
                item {
                    // The banners come from a fixed list on BannerModel, not from the view model.
                    val bannersList = BannerModel.BANNERS_LIST
                    // A banner click only sends an analytics event, with a map holding the banner
                    // type under TYPE; it starts no navigation.
                    AutoScrollingLazyRow(
                        list = bannersList,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, end = 20.dp, bottom = 30.dp),
                    ) { item ->
                        BannerWidget(
                            bannerImage = item.imageBanner,
                            title = lokaliseResource(item.title),
                            description = lokaliseResource(item.description),
                            bannerClickListener = {
                                settingsViewModel.trackAnalytics(
                                    event = item.bannerEvent,
                                    data = hashMapOf("TYPE" to item.bannerType)
                                )
                            },
                        )
                    }
                }

                // This order is the order the rows appear in, and only these eight values get a
                // row.
                val settingsList = listOf(
                    BANKING,
                    REPORTS,
                    SETTING,
                    HELP,
                    DISCLOUSURES,
                    RATE_US,
                    CONTACT_US,
                    FEEDBACK,
                )

                // Shared handler, reassigned for each row before it is rendered
                var onClick = {}

                // The lambda parameter is the row index, used to read settingsList.
                items(settingsList.size) {

                    val item = settingsList[it]

                    // BANKING passes the caller's callback through unchanged, without tracking.
                    // Every other case builds a new lambda for this row.
                    onClick = when (item) {
                        BANKING -> onClickNavigationBanking
                        REFERRALS -> onClickNavigationReferrals
                        REPORTS -> {
                            {
                                // Reports navigate through the view model and record no tracking
                                // event.
                                settingsViewModel.navigateTo(Screens.InvestorDocuments)
                            }
                        }
                        SETTING -> {
                            {
                                // Opens the user settings screen with no extras, then records the
                                // tracking event.
                                context.startActivity(NavigationHelper.UserSettings intentTo null)
                                settingsViewModel.trackSettingModel(item)
                            }
                        }
                        HELP -> {
                            {
                                // The web view screen reads the page address from DATA and its
                                // title from TITLE. The language segment is the stored language
                                // when one is set, otherwise LocaleManager.getLanguage. For
                                // example, a stored "de" puts /de/support/ at the start of the
                                // path.
                                val bundle = Bundle()
                                if (preference.languageSelected.isNotEmpty()) {
                                    bundle.putString(
                                        "DATA",
                                        "https://support-portal.example/${preference.languageSelected}/support/"
                                    )
                                } else {
                                    bundle.putString(
                                        "DATA",
                                        "https://support-portal.example/${
                                            LocaleManager.getLanguage(
                                                context
                                            )
                                        }/support/"
                                    )
                                }
                                // The title is the text of the HELP model resolved with this
                                // context.
                                bundle.putString("TITLE", HELP.getString(context))
                                context.startActivity(NavigationHelper.WebView intentTo bundle)


                                // Help records tracking after launching the web view, while the
                                // other tracked rows record it before acting.
                                settingsViewModel.trackSettingModel(item)
                            }
                        }
                        DISCLOUSURES -> {
                            {
                                // Disclosures record tracking first, then build the same DATA and
                                // TITLE bundle as help.
                                settingsViewModel.trackSettingModel(item)
                                val bundle = Bundle()
                                // The language fills the %s through String.format, so a stored
                                // "fr" puts /fr/ right after the host.
                                if (preference.languageSelected.isNotEmpty()) {
                                    bundle.putString(
                                        "DATA",
                                        "https://trading-portal.example/%s/support/documents-and-taxes/disclosures".format(
                                            preference.languageSelected
                                        )
                                    )
                                } else {
                                    bundle.putString(
                                        "DATA",
                                        "https://trading-portal.example/%s/support/documents-and-taxes/disclosures".format(
                                            LocaleManager.getLanguage(
                                                context
                                            )
                                        )
                                    )
                                }
                                // The title comes from the DISCLOUSURES model, so the web view
                                // header matches the row label.
                                bundle.putString("TITLE", DISCLOUSURES.getString(context))
                                context.startActivity(NavigationHelper.WebView intentTo bundle)
                            }
                        }
                        CONTACT_US -> {
                            {
                                settingsViewModel.trackSettingModel(item)
                                // What contact-us opens is left entirely to the caller.
                                onContactUsListener()
                            }
                        }
                        FEEDBACK -> {
                            {
                                settingsViewModel.trackSettingModel(item)
                                // An implicit VIEW intent carrying the form address, so any app
                                // that handles web links can open it.
                                val intent =
                                    Intent("android.intent.action.VIEW").apply {
                                        data =
                                            Uri.parse("https://docs.google.com/forms/d/e/FORM_ID/formResponse")
                                    }
                                // Started through ContextCompat with no options bundle.
                                ContextCompat.startActivity(context, intent, null)
                            }
                        }
                        RATE_US -> {
                            {
                                settingsViewModel.trackSettingModel(item)
                                // Tracking is recorded before the rate flow is handed to the
                                // rateUs extension on the Activity.
                                activity.rateUs()
                            }
                        }
                        else -> onClick
                    }

                    // The row title is the item's resource key passed through lokaliseResource.
                    // onClick is read here, after this row's when has set it.
                    itemSettings(
                        title = lokaliseResource(settingsList[it].resource),
                        onClick = onClick,
                        modifier = Modifier,
                    )
                }
                item {
                    // The logout label is drawn in redHapi, taking its size, style and family from
                    // bodyMediumL.
                    val annotatedString =
                        AnnotatedString(lokaliseResource("generalSettings_text_logoutTitle"))
                    // A tap calls logout on the view model. Its progress comes back through
                    // logoutState and shows in the overlay below.
                    ClickableText(
                        text = annotatedString,
                        style = TextStyle(
                            color = redHapi,
                            fontSize = bodyMediumL.fontSize,
                            fontStyle = bodyMediumL.fontStyle,
                            fontFamily = bodyMediumL.fontFamily
                        ),
                        modifier = Modifier
                            .padding(start = 30.dp),
                        onClick = {
                            settingsViewModel.logout(context)
                        }
                    )
                }

                item {
                    // The line shows versionName and the long version code. For example,
                    // versionName "2.3.1" with code 45 gives the localised label followed by "
                    // 2.3.1 #45".
                    val packageManager = context.packageManager
                    val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                    val version = packageInfo.versionName
                    val buildVersion: Long = PackageInfoCompat.getLongVersionCode(packageInfo)
                    Text(
                        lokaliseResource("generalSettings_app_version") + " " + version + " #" + buildVersion,
                        modifier = Modifier
                            .padding(top = 30.dp, bottom = 20.dp)
                            .fillMaxWidth(),
                        color = HapiTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = bodyRegularM
                    )
                }

            }
        }

        // It is placed after the Column inside the Scaffold content, so it is drawn on top of the
        // list while isLoading is true.
        LoadingProgressWidget(isLoading = logoutState.value.isLoading)

    }
}

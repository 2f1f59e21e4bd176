/*
 * Two Compose settings rows each pair a title with a switch, seed the switch from stored
 * preferences and report toggles through SettingsViewModel analytics. The dark mode row passes the
 * new value to viewModel.saveDarkMode and, on each recomposition, applies the matching night mode
 * and re-applies any stored language through LocaleManager. The biometric row writes the
 * preference directly when switched off, but when switched on it saves only from the first
 * callback given to bioMetricsPrompts, and only after checkBiometricSupport returns true. Both
 * rows also call trackAnalyticsUserSettings with the current switch state each time they
 * recompose.
 */
package com.cydatia.imhapi.usersettings.components

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.color.gray3Hapi
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.color.whiteHapi
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumL
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString
import com.cydatia.imhapi.core.biometric.bioMetricsPrompts
import com.cydatia.imhapi.core.biometric.checkBiometricSupport
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.settings.SettingsViewModel
import com.cydatia.imhapi.usersettings.util.LocaleManager

@Composable
fun itemSwitchDarkMode(title: String, modifier: Modifier, viewModel: SettingsViewModel) {

    val context = LocalContext.current
    // A new HapiPreference is built on every recomposition, and isDarkMode is read again each
    // time.
    val hapiPreference = HapiPreference(context)
    val darkModeState = hapiPreference.isDarkMode()
    // remember keeps only the first read, so later recompositions ignore the re-read preference
    // and the switch follows checkState, which only the user's toggles change.
    val checkState = remember { mutableStateOf(darkModeState) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    color = HapiTheme.colors.textPrimary,
                    style = bodyMediumL
                )
            }
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The size of 10.dp with 8.dp of padding shrinks the switch's layout box, and
                // Alignment.CenterEnd pins it to the right edge while the title row sits at
                // CenterStart in the same Box.
                Switch(
                    checked = checkState.value,
                    onCheckedChange = {

                        // Remember the updated state
                        checkState.value = it

                        // Track analytics when dark mode is toggled
                        viewModel.trackAnalytics(
                            event = "USER_SETTINGS_DARK_MODE",
                            data = hashMapOf(
                                Pair(
                                    "IS_DARK_MODE_ENABLED",
                                    it.toString()
                                )
                            )
                        )
                        viewModel.saveDarkMode(it)

                    },
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(8.dp)
                        .size(10.dp),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = whiteHapi,
                        checkedTrackColor = violetHapi,
                        uncheckedThumbColor = gray3Hapi,
                        uncheckedTrackColor = gray3Hapi
                    )
                )
            }
        }

        HapiDivider()
    }

    // Apply the selected night mode
    if (checkState.value) {
        // This block sits outside the Column and runs on every recomposition, not only on toggles.
        // A toggle writes checkState, which triggers the recomposition that applies the new mode
        // here; later recompositions set the same mode again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    // The stored language is read after the night mode is set. An empty value skips the locale
    // call entirely, so no locale is forced in that case.
    val lang = HapiPreference(LocalContext.current).languageSelected

    if (lang.isNotEmpty()) {

        // The preference is read again here instead of reusing lang, through another new
        // HapiPreference instance.
        LocaleManager.setNewLocale(LocalContext.current, HapiPreference(LocalContext.current).languageSelected)

    }


    // This call runs on each recomposition, so it is separate from the trackAnalytics call inside
    // onCheckedChange. For example, switching on sends USER_SETTINGS_DARK_MODE with "true" from
    // the callback, then DARK_MODE with isEnabled true on the recomposition that follows.
    viewModel.trackAnalyticsUserSettings(userSettingSelected = "DARK_MODE", isEnabled = checkState.value)

}

@Composable
fun ItemSwitchFaceId(
    title: String,
    modifier: Modifier,
    viewModel: SettingsViewModel,
    activity: AppCompatActivity
) {

    val context = LocalContext.current
    val hapiPreference = HapiPreference(context)
    val biometricLoginState = hapiPreference.isBiometricLogin()
    // As with dark mode, the switch keeps the first isBiometricLogin read, and later changes come
    // only from the callbacks below.
    val checkState = remember { mutableStateOf(biometricLoginState) }

    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title, color = HapiTheme.colors.textPrimary, style = bodyMediumL
                )
            }
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // checkState is set before the analytics call, so the IS_BIOMETRIC_ENABLED value
                // read from checkState.value equals the new switch position.
                Switch(checked = checkState.value, onCheckedChange = {

                    // Remember the updated state
                    checkState.value = it

                    viewModel.trackAnalytics(
                        event = "USER_SETTINGS_BIOMETRIC",
                        data = hashMapOf(
                            Pair(
                                "IS_BIOMETRIC_ENABLED",
                                checkState.value.toString()
                            )
                        )
                    )

                    if (it) {

                        // Without support, nothing further runs. The switch has already been set
                        // to true, but no preference is written.
                        if (checkBiometricSupport(activity)) {
                            // The four localized strings are looked up by key through the activity
                            // each time the user switches on. The two trailing lambdas are the
                            // callbacks that decide the final state.
                            bioMetricsPrompts(activity,
                                getLokaliseString(
                                    activity, "biometric_prompt_info_title"
                                ), getLokaliseString(
                                    activity, "biometric_prompt_info_subtitle"
                                ), getLokaliseString(
                                    activity, "biometric_prompt_info_description"
                                ), getLokaliseString(
                                    activity, "biometric_prompt_cancel_button"
                                ), {

                                    // Inside this callback, it sets both the switch and the stored
                                    // preference, so they stay in step.
                                    checkState.value = it
                                    hapiPreference.saveBiometricLogin(it)

                                }, {

                                    // The second callback only turns the switch off and does not
                                    // write the preference.
                                    checkState.value = false
                                }

                            )
                        }

                    } else {
                        // Store the value in Preferences
                        hapiPreference.saveBiometricLogin(it)

                    }


                }, modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(8.dp)
                    .size(10.dp), colors = SwitchDefaults.colors(
                    checkedThumbColor = whiteHapi,
                    checkedTrackColor = violetHapi,
                    uncheckedThumbColor = gray3Hapi,
                    uncheckedTrackColor = gray3Hapi
                )
                )
            }


        }

        // This runs inside the Column on every recomposition. When a prompt callback changes
        // checkState, the report is sent again with the updated value, after the trackAnalytics
        // call made in onCheckedChange.
        viewModel.trackAnalyticsUserSettings(userSettingSelected = "FACE_ID", isEnabled = checkState.value)
        HapiDivider()

    }

}

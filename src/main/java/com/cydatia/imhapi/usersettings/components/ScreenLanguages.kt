/*
 * Shows a language picker with English and Spanish options under a title, inside a scaffold whose
 * top bar goes back. Tapping an option runs four steps in a fixed order: it sets the new locale
 * through LocaleManager, reopens this same route in place of the current entry, saves the language
 * id in HapiPreference, and reports the id through the view model. Both options share the context
 * and the preference object read at composition.
 */
package com.cydatia.imhapi.usersettings.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.R
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.settings.SettingsViewModel
import com.cydatia.imhapi.usersettings.model.LanguagesModel
import com.cydatia.imhapi.usersettings.util.LocaleManager

@ExperimentalAnimationApi
@ExperimentalComposeUiApi
@Composable
fun ScreenLanguages(navHostController: NavHostController, viewModel: SettingsViewModel) {

    //context and theme colors
    val context = LocalContext.current
    // Read once per composition and passed to the Scaffold as its background, so theme colour
    // changes reach this screen on recomposition.
    val uiBackground = HapiTheme.colors.uiBackground

    //scaffold
    Scaffold(

        //top bar
        topBar = {
            HapiTopAppBar {
                // The Boolean returned by popBackStack is ignored, so nothing else happens when
                // there is no entry to pop.
                navHostController.popBackStack()
            }
        },

        //background color
        backgroundColor = uiBackground

    ) { innerPadding ->

        ConstraintLayout(
            modifier = Modifier.padding(innerPadding)
        ) {

            // Each destructured reference ties one child to its constraints below; adding a child
            // needs another reference here.
            val (titleLanguage, listLanguages) = createRefs()

            //title
            Text(
                text = stringResource(R.string.languages),
                modifier = Modifier.constrainAs(titleLanguage) {
                    top.linkTo(parent.top)
                    // The title is offset 30.dp from the start. The list is linked to both edges,
                    // so it is centred horizontally instead of aligned with the title.
                    start.linkTo(parent.start, 30.dp)
                }
            )

            //languages list
            Column(
                modifier = Modifier.constrainAs(listLanguages) {
                    top.linkTo(titleLanguage.bottom, 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            ) {

                // A new HapiPreference is built on each composition of this column and is captured
                // by both click handlers.
                val preference = HapiPreference(context)

                //applies the locale, reloads this screen and stores the choice
                Text(
                    text = LanguagesModel.ENGLISH.name,
                    modifier = Modifier.clickable {
                        LocaleManager.setNewLocale(context, LanguagesModel.ENGLISH.id)
                        // Navigating to Screens.Languages while popping up to it inclusively
                        // removes the current entry first, so repeated taps replace the screen
                        // rather than stacking copies of it on the back stack.
                        navHostController.navigate(Screens.Languages.route) {
                            popUpTo(Screens.Languages.route) {
                                inclusive = true
                            }
                        }
                        preference.saveLanguage(LanguagesModel.ENGLISH.id)
                        viewModel.trackAnalyticsLanguage(LanguagesModel.ENGLISH.id)
                    }
                )

                // This handler mirrors the English one, differing only in the id, so any change to
                // that sequence must be made in both.
                Text(
                    text = LanguagesModel.SPANISH.name,
                    modifier = Modifier.clickable {
                        LocaleManager.setNewLocale(context, LanguagesModel.SPANISH.id)
                        navHostController.navigate(Screens.Languages.route) {
                            popUpTo(Screens.Languages.route) {
                                inclusive = true
                            }
                        }
                        preference.saveLanguage(LanguagesModel.SPANISH.id)
                        viewModel.trackAnalyticsLanguage(LanguagesModel.SPANISH.id)
                    }
                )
            }
        }
    }
}

/*
 * Draws one row of a lazy language list by looking up the entry at a position and rendering the
 * branch for English, Portuguese or Spanish. Each branch compares the preference's stored
 * selected-language id with its own entry's id. The result picks bold violet text or medium
 * primary text, and decides whether a check icon appears at the row's end. The label comes from
 * the resource of the entry at the same index in the second list. Tapping a row builds that
 * language's select action from the context, navigation controller, preference and view model.
 */
package com.cydatia.imhapi.usersettings.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyBoldL
import com.fenrinor.uikit.style.bodyMediumL
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.settings.SettingsViewModel
import com.cydatia.imhapi.usersettings.model.LanguagesModel

/**
 * Holds two lists. Both must have at least index + 1 entries for every index passed to invoke. The
 * first list picks which branch renders and the second supplies the label text.
 */
class LanguagesItemContent(
    private val items: List<LanguagesModel>,
    private val context: Context,
    private val navHostController: NavHostController,
    private val preference: HapiPreference,
    private val viewModel: SettingsViewModel,
    private val list: List<LanguagesModel>
) {
    /**
     * Composes the language row at the given index.
     *
     * @param index The index of the item in [items].
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when the index is negative or not below the size of
        // items.
        val languagesItem = items.get(index)
        // Any entry other than the three handled here falls to the empty else branch. Such an
        // entry draws nothing, not even a divider.
        when (languagesItem) {
            LanguagesModel.ENGLISH -> {
                Column {
                    // Reads the selected id from the preference on every composition. Each of the
                    // style, colour and icon checks is a separate read. For example, if
                    // languageSelected equals ENGLISH.id, this row gets bodyBoldL, violetHapi and
                    // the check icon, while the other rows get bodyMediumL and textPrimary.
                    val bodyStyle = if (preference.languageSelected == LanguagesModel.ENGLISH.id) {
                        bodyBoldL
                    } else {
                        bodyMediumL
                    }
                    // Colour uses the same condition as the style, so a selected row is always
                    // both bold and violet.
                    val color = if (preference.languageSelected == LanguagesModel.ENGLISH.id) {
                        violetHapi
                    } else {
                        HapiTheme.colors.textPrimary
                    }
                    // The 30 dp horizontal padding is applied before clickable, so the clickable
                    // area is the padded box. The action object is created anew on each
                    // composition and passed directly as the click handler.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 30.dp, end = 30.dp)
                            .clickable(onClick = EnglishSelectAction(context, navHostController, preference, viewModel))
                    ) {
                        // The label and the optional icon sit in one Box aligned to opposite ends,
                        // so they overlap only when the label is long enough to reach the icon.
                        Row(
                            modifier = Modifier.align(Alignment.CenterStart)
                        ) {
                            // The label is read from list, not from items, so the shown text
                            // follows whatever entry list holds at this index.
                            Text(
                                text = lokaliseResource(list[index].resource),
                                color = color,
                                style = bodyStyle
                            )
                        }
                        // The icon has a null content description, so only the label text
                        // identifies the row to accessibility services.
                        if (preference.languageSelected == LanguagesModel.ENGLISH.id) {
                            Row(
                                modifier = Modifier.align(Alignment.CenterEnd)
                            ) {
                                Image(
                                    painter = painterResource(id = com.cydatia.imhapi.core.R.drawable.ic_selected),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                    // Drawn after the Box inside the Column, so each handled row ends with a
                    // divider whether or not it is selected.
                    HapiDivider()
                }
            }

            // Same layout as the English branch, with every check made against PORTUGUESE.id and
            // the click bound to the Portuguese action.
            LanguagesModel.PORTUGUESE -> {
                Column {
                    val bodyStyle = if (preference.languageSelected == LanguagesModel.PORTUGUESE.id) {
                        bodyBoldL
                    } else {
                        bodyMediumL
                    }
                    val color = if (preference.languageSelected == LanguagesModel.PORTUGUESE.id) {
                        violetHapi
                    } else {
                        HapiTheme.colors.textPrimary
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 30.dp, end = 30.dp)
                            .clickable(onClick = PortugueseSelectAction(context, navHostController, preference, viewModel))
                    ) {
                        Row(
                            modifier = Modifier.align(Alignment.CenterStart)
                        ) {
                            Text(
                                text = lokaliseResource(list[index].resource),
                                color = color,
                                style = bodyStyle
                            )
                        }
                        if (preference.languageSelected == LanguagesModel.PORTUGUESE.id) {
                            Row(
                                modifier = Modifier.align(Alignment.CenterEnd)
                            ) {
                                Image(
                                    painter = painterResource(id = com.cydatia.imhapi.core.R.drawable.ic_selected),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                    HapiDivider()
                }

            }

            // Same layout as the English branch, with every check made against SPANISH.id and the
            // click bound to the Spanish action.
            LanguagesModel.SPANISH -> {
                Column {
                    val bodyStyle = if (preference.languageSelected == LanguagesModel.SPANISH.id) {
                        bodyBoldL
                    } else {
                        bodyMediumL
                    }
                    val color = if (preference.languageSelected == LanguagesModel.SPANISH.id) {
                        violetHapi
                    } else {
                        HapiTheme.colors.textPrimary
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 30.dp, end = 30.dp)
                            .clickable(onClick = SpanishSelectAction(context, navHostController, preference, viewModel))
                    ) {
                        Row(
                            modifier = Modifier.align(Alignment.CenterStart)
                        ) {
                            Text(
                                text = lokaliseResource(list[index].resource),
                                color = color,
                                style = bodyStyle
                            )
                        }
                        if (preference.languageSelected == LanguagesModel.SPANISH.id) {
                            Row(
                                modifier = Modifier.align(Alignment.CenterEnd)
                            ) {
                                Image(
                                    painter = painterResource(id = com.cydatia.imhapi.core.R.drawable.ic_selected),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                    // This last divider closes the Spanish row just as the others close theirs.
                    // The else branch that follows emits no composable.
                    HapiDivider()
                }
            }

            else -> {

            }
        }
    }
}

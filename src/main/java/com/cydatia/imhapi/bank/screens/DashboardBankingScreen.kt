/*
 * Shows a full-height scrolling banking screen with an action bar and two options, deposit and
 * withdraw, each followed by an inset divider. Tapping deposit logs an analytics event and then
 * calls the transfer listener straight away. Tapping withdraw logs its own event and sets a local
 * flag that shows an information dialog instead of navigating. The dialog's button logs a contact
 * event, clears the flag and then calls the contact listener, so the dialog is dismissed before
 * control leaves the screen.
 */
package com.cydatia.imhapi.bank.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.bank.R
import com.cydatia.imhapi.bank.screens.widget.BankingOptionWidget
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel

@ExperimentalComposeUiApi
@Composable
fun DashboardBankingScreen(
    transferToHapiListener: () -> Unit,
    contactHapiListener: () -> Unit,
    analyticsTrackerViewModel: AnalyticsTrackerViewModel,
) {

    // The only state on this screen: true shows the withdraw information dialog and false hides
    // it. Because it is held with remember, it is reset to false whenever this composable leaves
    // and re-enters the composition.
    val viewInformationTransferToBank = remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(HapiTheme.colors.uiBackground)
    ) {
        item {
            ScreenActionBarWidget()
        }
        item {
            // The tracking call comes before the listener, so the event is logged even if the
            // listener moves away from this screen.
            BankingOptionWidget(
                optionBankingIcon = R.drawable.ic_banking_atm,
                optionBankingTitle = lokaliseResource("banking_text_depositTitle"),
                optionBankingDescription = lokaliseResource("banking_text_depositSubtitle"),
                optionBankingClick = {
                    analyticsTrackerViewModel.trackOpenDeposit()
                    transferToHapiListener()
                }
            )
            // The divider is inset 30dp on both sides with a 16dp gap above it, and the withdraw
            // option below uses the same spacing.
            HapiDivider(
                padding = PaddingValues(
                    start = 30.dp,
                    top = 16.dp,
                    end = 30.dp
                )
            )
        }
        item {
            // Withdraw does not navigate. It only raises the dialog flag, and any further
            // navigation happens from the dialog's button.
            BankingOptionWidget(
                optionBankingIcon = R.drawable.ic_banking_deposit_bank,
                optionBankingTitle = lokaliseResource("banking_text_withdrawTitle"),
                optionBankingDescription = lokaliseResource("banking_text_withdrawSubtitle"),
                optionBankingClick = {
                    analyticsTrackerViewModel.trackOpenWithdraw()
                    viewInformationTransferToBank.value = true
                }
            )
            HapiDivider(
                padding = PaddingValues(
                    start = 30.dp,
                    top = 16.dp,
                    end = 30.dp
                )
            )
        }
    }
    // The dialog is drawn outside the LazyColumn, so it overlays the whole list and not one row.
    if (viewInformationTransferToBank.value) {
        // The dialog gets text keys rather than resolved strings, and its button list has one
        // entry. Its button handler clears the flag before calling the contact listener, which
        // hides the dialog on the next recomposition.
        HapiDialog(
            dialog = HapiDialogModel(
                content = HapiDialogContentModel(
                    resourceId = R.drawable.ic_dialog_information,
                    titleId = "banking_text_withdrawAlertTitle",
                    subTitleId = "banking_text_withdrawAlertMesage",
                    buttonTitleId = listOf("banking_text_withdrawAlertButton")
                ),
                type = HapiDialogModel.HapiDialogType.MIDDLE,
                resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                1
            ),
            onClickButton = {
                analyticsTrackerViewModel.trackEventBankingOpenContact()
                viewInformationTransferToBank.value = false
                contactHapiListener()
            }
        )

    }
}

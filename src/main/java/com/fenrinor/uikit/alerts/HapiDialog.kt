/*
 * Shows a modal dialog picked by the model's type, with its own visibility held in remembered
 * state that each close path sets to false. FULL_SCREEN renders HapiFullScreenDialog under a light
 * HapiTheme, while MIDDLE, BOTTOM and UP render HapiAlertDialog. When the model enables
 * auto-dismiss, a countdown timer hides the dialog and then calls onDismissAction. Primary-button
 * clicks hide first and then run onClickButton.
 */
package com.fenrinor.uikit.alerts

import android.os.CountDownTimer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenrinor.uikit.alerts.alertdialog.HapiAlertDialog
import com.fenrinor.uikit.alerts.fullscreen.HapiFullScreenDialog
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.style.HapiTheme

@ExperimentalComposeUiApi
@Composable
fun HapiDialog(
    dialog: HapiDialogModel,
    onClickButton: () -> Unit = {},
    onClickSecondButton: () -> Unit = {},
    onDismissAction: () -> Unit = {},
    trustedContactListner: () -> Unit = {}
) {
    // Starts true and survives recomposition; nothing here sets it back to true, so once hidden
    // this call site stays hidden even if a new model arrives.
    val showHapiDialog: MutableState<Boolean> = remember {
        mutableStateOf(true)
    }
    if (dialog.isOnDismissActive) {
        // The timer is created and started once per dialog while auto-dismiss is on, and cancelled
        // when it leaves composition.
        // timeToDismiss is in milliseconds, e.g. 5000 fires onFinish after about 5 s; ticks are
        // ignored.
        DisposableEffect(dialog) {
        // The 1000 ms interval only drives onTick, which does nothing, so it has no visible
        // effect.
        val timer = object : CountDownTimer(dialog.content.timeToDismiss, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // Only this timer calls onDismissAction; a back press or outside tap just hides the
            // dialog without notifying the caller.
            override fun onFinish() {
                showHapiDialog.value = false
                onDismissAction()
            }
        }.start()
        // Keyed on dialog, so a new model cancels the old countdown and starts a fresh one, and
        // leaving composition stops onFinish from firing late.
        onDispose { timer.cancel() }
        }
    }
    if (showHapiDialog.value) {
        // Back press and outside taps follow the model, and platform width is dropped
        // only for FULL_SCREEN so it can fill the window. The toggle in onDismissRequest always
        // yields false, since it only runs while shown.
        Dialog(
            onDismissRequest = {
                showHapiDialog.value = !showHapiDialog.value
            },
            properties = DialogProperties(
                dismissOnBackPress = dialog.dismissOnBackPress,
                dismissOnClickOutside = dialog.dismissOnClickOutside,
                usePlatformDefaultWidth = dialog.type != HapiDialogModel.HapiDialogType.FULL_SCREEN
            )
        ) {
            when (dialog.type) {
                // Light theme is forced here whatever the system setting; the alert branches use
                // the surrounding theme.
                HapiDialogModel.HapiDialogType.FULL_SCREEN -> HapiTheme(darkTheme = false) {
                    HapiFullScreenDialog(
                        dialog,
                        {
                            // Always becomes false because this runs only while shown, and hiding
                            // happens before onClickButton runs.
                            showHapiDialog.value = !showHapiDialog.value
                            onClickButton()
                        },
                        trustedContactListner
                    )
                }

                // MIDDLE, BOTTOM and UP pass identical arguments, so nothing in this function
                // tells these three types apart.
                HapiDialogModel.HapiDialogType.MIDDLE -> {
                    HapiAlertDialog(
                        dialog,
                        {
                            showHapiDialog.value = !showHapiDialog.value
                            onClickButton()
                        },
                        onClickSecondButton,
                        trustedContactListner
                    )
                }

                HapiDialogModel.HapiDialogType.BOTTOM -> {
                    HapiAlertDialog(
                        dialog,
                        {
                            showHapiDialog.value = !showHapiDialog.value
                            onClickButton()
                        },
                        onClickSecondButton,
                        trustedContactListner
                    )
                }

                HapiDialogModel.HapiDialogType.UP -> {
                    HapiAlertDialog(
                        dialog,
                        {
                            // The second-button and trusted-contact callbacks are passed through
                            // unchanged and never hide the dialog here.
                            showHapiDialog.value = !showHapiDialog.value
                            onClickButton()
                        },
                        onClickSecondButton,
                        trustedContactListner
                    )
                }
            }

        }
    }
}

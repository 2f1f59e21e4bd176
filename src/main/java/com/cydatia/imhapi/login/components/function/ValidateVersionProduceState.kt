/*
 * Shows blocking full-screen dialogs on the login screen when the device is reported as rooted or
 * when a mandatory update is required. Each check runs as its own produceState collector over a
 * view model flow. Both start at false and restart if the view model instance changes. The update
 * dialog is held back while the rooted state is true, so the rooted dialog takes priority.
 */
package com.cydatia.imhapi.login.components.function

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.cydatia.imhapi.login.LoginViewModel
import com.cydatia.imhapi.login.R
import kotlinx.coroutines.flow.collect

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ValidateVersionAndDeviceRootState(viewModel: LoginViewModel) {

    val context = LocalContext.current

    val stateRooted by produceState(initialValue = false, viewModel) {
        // Each emission replaces the value, so the dialog follows the latest isRoot result and
        // disappears if it turns false.
        viewModel.validateRoot(context = context).collect { versionData ->
            value = versionData.isRoot
        }
    }

    if (stateRooted) {
        HapiDialog(
            dialog = HapiDialogModel(
                content = HapiDialogContentModel(
                    resourceId = R.drawable.ic_dialog_error,
                    titleId = "generalSettings_text_jailbrokenDevice",
                    buttonTitleId = listOf(
                        "signUpEmail_button_alertErrorCodeButton"
                    )
                ),
                type = HapiDialogModel.HapiDialogType.FULL_SCREEN,
                resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                1,
                true,
                false
            )
        )
    }

    val state by produceState(initialValue = false, viewModel) {
        // The rooted state is read when each version value arrives, so a later change in it does
        // not recompute this value until the next emission.
        viewModel.validateVersion(context = context).collect { versionData ->
            value = versionData.isMandatoryUpdate && !stateRooted
        }
    }

    if (state) {
        // Back press cannot dismiss this dialog, and its single button calls openPlayStore with
        // the current context.
        HapiDialog(
            dialog = HapiDialogModel(
                content = HapiDialogContentModel(
                    resourceId = R.raw.anim_new_version,
                    titleId = "generalSettings_text_forceUpdate",
                    subTitleId = "generalSettings_text_forceUpdateDesc",
                    buttonTitleId = listOf(
                        "generalSettings_text_download"
                    )
                ),
                type = HapiDialogModel.HapiDialogType.FULL_SCREEN,
                resourceType = HapiDialogModel.HapiDialogResourceType.LOTTIE,
                1,
                dismissOnBackPress = false
            ),
            onClickButton = {
                viewModel.openPlayStore(context = context)
            }
        )
    }
}

/*
 * Renders HapiDialog in a bare ComponentActivity and checks its texts, its buttons and its
 * self-dismissal. The compose rule finds the dialog once setContent has run. model builds dialogs
 * that share one image, title and message and take their button count from the label list given.
 */
package com.fenrinor.uikit

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel.HapiDialogResourceType
import com.fenrinor.uikit.alerts.model.HapiDialogModel.HapiDialogType
import com.fenrinor.uikit.style.HapiTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// Keys without a string resource show as themselves (Lokalise stand-in), so the texts are the keys.
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp-xxhdpi")
class HapiDialogTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * The activity is built and resumed before setContent. createEmptyComposeRule launches no
     * activity of its own and works on whatever compose content is showing.
     */
    private fun show(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    }

    /**
     * The last argument is the button count, kept equal to the list's size, so two labels give a
     * two-button dialog.
     */
    private fun model(type: HapiDialogType, buttons: List<String>) = HapiDialogModel(
        HapiDialogContentModel(R.drawable.ic_dialog_error, "Not enough buying power", "Add funds first", buttons),
        type,
        HapiDialogResourceType.IMAGE,
        buttons.size
    )

    @Test
    fun twoButtonDialogShowsItsTextsAndReportsEachButton() {
        val clicks = mutableListOf<String>()
        show {
            HapiTheme(darkTheme = false) {
                HapiDialog(
                    model(HapiDialogType.MIDDLE, listOf("Add funds", "Close")),
                    onClickButton = { clicks += "primary" },
                    onClickSecondButton = { clicks += "second" }
                )
            }
        }
        composeRule.onNodeWithText("Not enough buying power").assertIsDisplayed()
        composeRule.onNodeWithText("Add funds first").assertIsDisplayed()
        // The second button is clicked first and must record only "second", which ties each
        // callback to its own button.
        composeRule.onNodeWithText("Close").performClick()
        assertEquals(listOf("second"), clicks)
        composeRule.onNodeWithText("Add funds").performClick()
        assertEquals(listOf("second", "primary"), clicks)
        // The primary button also closes the dialog.
        composeRule.onNodeWithText("Not enough buying power").assertDoesNotExist()
    }

    @Test
    fun fullScreenDialogShowsTitleAndItsButton() {
        var clicked = 0
        show {
            HapiDialog(model(HapiDialogType.FULL_SCREEN, listOf("Log in")), onClickButton = { clicked++ })
        }
        composeRule.onNodeWithText("Not enough buying power").assertIsDisplayed()
        composeRule.onNodeWithText("Log in").performClick()
        assertEquals(1, clicked)
        // After its button is clicked the dialog is gone, so the button's label no longer exists.
        composeRule.onNodeWithText("Log in").assertDoesNotExist()
    }

    @Test
    fun selfDismissingDialogClosesAndTellsItsCallerOnce() {
        var dismissed = 0
        show {
            HapiTheme(darkTheme = false) {
                HapiDialog(
                    HapiDialogModel(
                        HapiDialogContentModel(R.drawable.ic_dialog_error, "Order placed", timeToDismiss = 1000),
                        isOnDismissActive = true
                    ),
                    onDismissAction = { dismissed++ }
                )
            }
        }
        composeRule.onNodeWithText("Order placed").assertIsDisplayed()
        // Four rounds each advance the paused main looper by one second and let compose settle.
        // That runs well past timeToDismiss, so a callback that fired again on later frames would
        // push the count above 1.
        repeat(4) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            composeRule.waitForIdle()
        }
        composeRule.onNodeWithText("Order placed").assertDoesNotExist()
        assertEquals(1, dismissed)
    }
}

/*
 * Checks the view-based ForgotPwdActivity: it starts with no extras and sends a recovery code for
 * whatever address the screen holds. When a user is signed in, the test waits on the screen's view
 * model until the address is loaded before clicking send, then expects the code and new-password
 * views. With no user, it expects a bottom sheet showing the server's no-such-account message.
 * Background work is awaited by pumping the main looper in a polling loop.
 */
package com.cydatia.imhapi.forgotpwd

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.testing.AppStart
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgotPwdActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun standIn() {
        AppStart.standIn()
    }

    /**
     * Opens the screen as it starts (no showEmail: the signed-in user's address) and sends the code,
     * with [emailLoaded] once the screen has loaded that address.
     */
    private fun sendCode(emailLoaded: Boolean = false): ForgotPwdActivity {
        // setup() takes the activity through create, start, resume and visible, and idle() then
        // runs the work those steps posted to the main looper.
        val activity = Robolectric.buildActivity(ForgotPwdActivity::class.java, Intent(app, ForgotPwdActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (emailLoaded) {
            // The screen is the first child fragment of the first top-level fragment. Asking
            // ViewModelProvider with that same owner returns the instance the screen already uses,
            // not a new one.
            val screen = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first()
            val email = ViewModelProvider(screen, ForgotPwdViewModelFactory(app))[ForgotPwdViewModel::class.java].emailState
            // Without this wait the click could send an empty address before the load finishes.
            waitFor { email.value.isNotEmpty() }
        }
        activity.findViewById<View>(R.id.send_button).performClick()
        return activity
    }

    /**
     * Polls for up to 15 seconds, running the main looper and sleeping 20 ms each round so results
     * posted from other threads get handled. It returns quietly on timeout, so the assertion that
     * follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first walk that gathers the text of every TextView, buttons included. Views that are
     * neither TextViews nor groups add nothing.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the signed-in user gets a code and the new password screen opens`() {
        AppStart.logIn()
        val activity = sendCode(emailLoaded = true)
        waitFor { activity.findViewById<View>(R.id.code_edit_text) != null }
        assertTrue(activity.findViewById<View>(R.id.change_pwd_button) != null)
    }

    @Test
    fun `with no signed-in user the server's no-such-account answer is shown`() {
        val activity = sendCode()
        // A lambda, so each call looks the fragment up again; the sheet is added only after the
        // server answers.
        val sheet = { activity.supportFragmentManager.findFragmentByTag("BasicBottomSheet") as DialogFragment? }
        // Waits until the dialog has a window with a decor view, which is needed before its texts
        // can be read.
        waitFor { sheet()?.dialog?.window?.decorView != null }
        assertTrue(texts(sheet()?.dialog?.window?.decorView).contains("There is no account with this email."))
    }
}

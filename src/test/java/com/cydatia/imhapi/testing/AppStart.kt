/*
 * Brings the app up the way a user would and drives its screens in Robolectric tests. Every entry
 * point first starts and resets HapiStandIn, so each test gets fresh accounts. logIn then runs the
 * login use case to completion before DashboardActivity is launched. The other helpers wait on the
 * main looper for started intents, fill the login and password screens, type into the code view,
 * and collect the texts on screen. anyThreadAsMain and mainThreadCheck must be used as a pair,
 * because the executor delegate they set is process-wide.
 */
package com.cydatia.imhapi.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.SplashActivity
import com.cydatia.imhapi.dashboard.DashboardActivity
import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.auth.login.LoginUseCase
import com.cydatia.imhapi.logindata.source.login.LoginDataSource
import com.cydatia.imhapi.network.request.login.LoginRequest
import com.cydatia.imhapi.standin.HapiStandIn
import com.mukesh.OtpView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Starts the app as a user does, against the API stand-in on this machine. */
object AppStart {

    /** Starts the stand-in (once per JVM) and resets its accounts. */
    fun standIn(): String = HapiStandIn.start().also { HapiStandIn.reset() }

    /** The intent the home screen sends: MAIN/LAUNCHER for this package. */
    fun launcherIntent(): Intent {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // checkNotNull fails at once if no launcher activity is declared for this package, instead
        // of launching a null intent.
        return checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
    }

    fun launch(): ActivityScenario<SplashActivity> {
        // HapiStandIn is started before the launch, so the splash screen's first requests have
        // something to answer them.
        standIn()
        return ActivityScenario.launch(launcherIntent())
    }

    /** The demo user logged in, then the dashboard the login screen leads to. */
    fun launchDashboard(): ActivityScenario<DashboardActivity> {
        // logIn blocks until the login has completed, so the dashboard starts with the user
        // already logged in.
        logIn()
        return ActivityScenario.launch(DashboardActivity::class.java)
    }

    /** Starts the stand-in and logs the demo user in through the login screen's use case. */
    fun logIn() {
        standIn()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // runBlocking holds the test thread until the use case's flow emits once. first() then
        // stops collecting, so exactly one result is awaited.
        runBlocking {
            LoginUseCase(LoginDataSource(context = app), LocalDatabaseAccess(app))
                .run(LoginRequest(HapiStandIn.DEMO_EMAIL, HapiStandIn.DEMO_PASSWORD)).first()
        }
    }

    /**
     * The rule runs composition effects unconfined: the code screen's effect, resumed by the API
     * layer's IO thread, navigates from that thread (on a device effects run on the main thread).
     * Until [mainThreadCheck], LiveData takes any thread for the main one.
     */
    fun anyThreadAsMain() {
        // The new delegate keeps the default executor's disk IO and main-thread posting and
        // overrides only isMainThread. LiveData's main-thread assertions therefore pass on any
        // thread, while posted work still goes to the main looper.
        val device = DefaultTaskExecutor()
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = device.executeOnDiskIO(runnable)
            override fun postToMainThread(runnable: Runnable) = device.postToMainThread(runnable)
            override fun isMainThread() = true
        })
    }

    /**
     * Passing null returns ArchTaskExecutor to its default delegate. Without this call, the
     * replacement from anyThreadAsMain stays in the singleton for later tests.
     */
    fun mainThreadCheck() = ArchTaskExecutor.getInstance().setDelegate(null)

    /** Waits, running the main looper, for the next activity the app starts. */
    fun nextStarted(rule: ComposeTestRule): Intent {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var started: Intent? = null
        // Each poll drains the paused main looper so that pending startActivity calls run, then
        // takes the next recorded intent. waitUntil throws after 15 seconds, so the !! below is
        // reached only with a value.
        rule.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity
            started != null
        }
        return started!!
    }

    /** On the login screen: the email, the password, then "Log in". */
    fun logInOnScreen(rule: ComposeTestRule, email: String, password: String) {
        // The forgot-password text shows the login screen has been composed. The email and
        // password fields are then the first and second editable nodes in tree order.
        rule.waitUntil(15_000) { rule.onAllNodesWithText("I forgot my password").fetchSemanticsNodes().isNotEmpty() }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(email)
        fields[1].performTextInput(password)
        rule.onNodeWithText("Log in").performClick()
    }

    /** On the set-new-password screen: the password twice, Continue, then the success dialog's "Log in". */
    fun setNewPassword(rule: ComposeTestRule, password: String) {
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(password)
        fields[1].performTextInput(password)
        // Requiring a click action and no set-text action picks out the Continue button, not a
        // text field that also reads Continue.
        rule.onNode(hasText("Continue") and hasClickAction() and !hasSetTextAction()).performClick()
        // The dialog's Log in is clicked only after its message has appeared.
        rule.waitUntil(15_000) { rule.onAllNodesWithText("Your password was changed").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Log in").performClick()
    }

    /** Types the emailed code into the code screen's OtpView. */
    fun typeCode(activity: Activity, code: String) {
        // Depth-first search of the view tree that checks each parent before its children and
        // returns the first OtpView it finds. The OtpView is a classic view, so the code is set
        // through setText rather than through the compose rule.
        fun View.otp(): OtpView? = this as? OtpView
            ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).otp() } }
        // The !! fails the test when no OtpView is on screen.
        activity.window.decorView.otp()!!.setText(code)
    }

    /** The texts and content descriptions on screen, in drawing order. */
    fun screenText(rule: ComposeTestRule): List<String> {
        val texts = mutableListOf<String>()
        // Uses the unmerged tree, so each node's own entries are read instead of those merged into
        // clickable parents. A node's content descriptions come before its texts, and both come
        // before its children's entries.
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { texts += it }
            node.config.getOrNull(SemanticsProperties.Text)?.let { list -> texts += list.map { it.text } }
            node.children.forEach(::walk)
        }
        walk(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        return texts
    }
}

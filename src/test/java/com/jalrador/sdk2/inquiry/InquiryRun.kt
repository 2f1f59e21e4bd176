/*
 * Builds InquiryActivity from the intent Inquiry.Contract makes for the given inquiry. The other
 * methods find views by their exact shown text or by an input field's label, and they wait with
 * waitFor, which idles the main looper in 5 ms steps for up to 10 s. result waits for the activity
 * to finish and parses its result code and intent. No server is started or stopped here, so the
 * calling test owns that.
 */
package com.jalrador.sdk2.inquiry

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An inquiry run in the host activity, started with the contract's intent as the app starts it. */
class InquiryRun(inquiry: Inquiry) {
    private val contract = Inquiry.Contract()
    val activity: InquiryActivity = Robolectric.buildActivity(
        InquiryActivity::class.java,
        contract.createIntent(ApplicationProvider.getApplicationContext(), inquiry),
    ).setup().get()

    /** Runs the main thread until the condition holds, while the stand-in answers on its own. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * findViewsWithText matches case-insensitively on a substring, so the results are narrowed to
     * shown TextViews whose whole text equals the argument.
     */
    fun shown(text: String): TextView? =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Taps the text's view, or the row holding it when only the row takes taps. */
    fun click(text: String) {
        waitFor { shown(text) != null }
        val view = shown(text)!!
        (if (view.hasOnClickListeners()) view else view.parent as View).performClick()
    }

    /** The input field with this label. */
    fun field(label: String): TextInputLayout {
        waitFor { inputs(activity.window.decorView).any { it.hint == label } }
        return inputs(activity.window.decorView).first { it.hint == label }
    }

    /**
     * Walks the view tree depth-first in child order and does not descend into a TextInputLayout's
     * own children.
     */
    private fun inputs(view: View): List<TextInputLayout> = when (view) {
        is TextInputLayout -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { inputs(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun result(): InquiryResponse {
        waitFor { activity.isFinishing }
        return contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }
}

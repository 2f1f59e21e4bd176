/*
 * Builds CountryActivity from a plain explicit intent and checks that it shows its title text, its
 * HapiEditText field and its Continue button.
 */
package com.cydatia.imhapi.country

import android.app.Application
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.component.edittext.HapiEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun `the country screen starts from its intent with its field and continue button`() {
        // setup() takes the activity through create, start and resume, so the layout is inflated
        // before findViewById runs.
        val activity = Robolectric.buildActivity(CountryActivity::class.java, Intent(app, CountryActivity::class.java)).setup().get()
        assertEquals("Choose the country of your residence.", activity.findViewById<TextView>(R.id.country_title_text_view).text)
        assertNotNull(activity.findViewById<HapiEditText>(R.id.country_edit_text))
        assertEquals("Continue", activity.findViewById<Button>(R.id.continue_button).text)
    }
}

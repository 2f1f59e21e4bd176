/*
 * The UI step is built from server-style components: a text input, a select, a date split into
 * year, month and day fields, and an address input with street suggestions. The test submits the
 * empty form to get a field error, then fills every field, picking a suggested address. It submits
 * again and checks the string value InquiryResponse.Complete carries for each field.
 */
package com.jalrador.sdk2.inquiry.ui

import android.app.Application
import android.widget.AutoCompleteTextView
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse
import com.jalrador.sdk2.inquiry.InquiryRun
import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.standin.SdkStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The SDK stands apart from the app: a plain Application hosts it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiStepTest {
    private fun component(type: String, name: String, attributes: Map<String, Any?>) =
        mapOf("type" to type, "name" to name, "attributes" to attributes)

    /** A UI step asking for a name, an ID kind, a birth date and an address. */
    private val details = mapOf(
        "type" to "ui", "name" to "details",
        "config" to mapOf(
            "components" to listOf(
                component("title", "title", mapOf("text" to "Your details")),
                component("input_text", "name_first", mapOf("field" to "name_first", "label" to "First name")),
                component(
                    "input_select", "id_kind",
                    mapOf(
                        "field" to "id_kind", "label" to "ID kind",
                        "options" to listOf(mapOf("text" to "Passport", "value" to "pp"), mapOf("text" to "Driver license", "value" to "dl")),
                    ),
                ),
                component(
                    "input_date", "birthdate",
                    mapOf(
                        "field" to "birthdate", "label" to "Birth date", "placeholderYear" to "Year",
                        "placeholderMonth" to "Month", "placeholderDay" to "Day",
                        "textMonths" to listOf("January", "February", "March", "April"),
                    ),
                ),
                component("input_address", "address", mapOf("field" to "address")),
                component("button_submit", "submit", mapOf("text" to "Continue")),
            ),
            "backStepEnabled" to false, "cancelButtonEnabled" to true, "terminal" to false,
        ),
    )
    private val standIn = SdkStandIn.start(mapOf("itmpl_details" to listOf(details, SdkStandIn.SUCCESS)))

    @After
    fun stop() = standIn.shutdown()

    @Test
    fun detailsAreSubmittedOnceTheFieldErrorIsMended() {
        val run = InquiryRun(Inquiry(templateId = "itmpl_details"))
        run.click("Continue")
        // Continue on the empty form must come back with a blank error on First name.
        run.waitFor { run.field("First name").error == "can't be blank" }

        run.field("First name").editText!!.setText("Ann")
        // Clicking the field's edit text opens ID kind's options, and Driver license then picks
        // the value dl.
        run.field("ID kind").editText!!.performClick()
        run.click("Driver license")
        run.field("Year").editText!!.setText("1990")
        (run.field("Month").editText as AutoCompleteTextView).setText("March", false)
        run.field("Day").editText!!.setText("07")
        // Typing the street asks for suggestions; picking the second fills the address.
        val street = run.field("Street address").editText as AutoCompleteTextView
        street.setText("100 Ma")
        // Typing part of a street asks the server for suggestions, and the test waits until the
        // adapter holds two.
        run.waitFor { street.adapter?.count == 2 }
        street.showDropDown()
        // The popup list is taken from the application shadow, and its rows exist only once laid
        // out, hence the wait.
        val list = shadowOf(run.activity.application).latestListPopupWindow
        run.waitFor { list.listView?.childCount == 2 }
        // performItemClick on row 1 picks the second suggestion as a tap would, and the City wait
        // confirms its details were filled in.
        list.listView!!.run { performItemClick(getChildAt(1), 1, 1) }
        run.waitFor { run.field("City").editText!!.text.toString() == "Austin" }
        run.click("Continue")

        run.click("Done")
        val fields = (run.result() as InquiryResponse.Complete).fields
            .mapValues { (_, field) -> (field as InquiryField.StringField).value }
        assertEquals("Ann", fields["name_first"])
        assertEquals("dl", fields["id_kind"])
        assertEquals("1990-03-07", fields["birthdate"])
        // The picked address arrives split into separate fields such as address_street1 and
        // address_postalCode.
        assertEquals("100 Maple Avenue", fields["address_street1"])
        assertEquals("78701", fields["address_postalCode"])
    }
}

/*
 * Checks RegisterActivity, which shows a RegisterFormModel as one ViewPager2 page per item. Both
 * tests start it with the same bundle the country screen sends, holding the country and the
 * parcelable form. The first test checks the pager and the first page. The second test binds one
 * text view holder to two questions in turn and checks that each typed answer lands on its own
 * question when the form is sent.
 */
package com.cydatia.imhapi.register.form

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.intentTo
import com.cydatia.imhapi.network.model.register.item.RegisterEmailModel
import com.cydatia.imhapi.network.model.register.item.RegisterEndModel
import com.cydatia.imhapi.network.model.register.item.RegisterFormModel
import com.cydatia.imhapi.network.model.register.item.RegisterItemModel
import com.cydatia.imhapi.network.model.register.item.RegisterTextModel
import com.cydatia.imhapi.register.R
import com.cydatia.imhapi.register.databinding.ItemTextBinding
import com.cydatia.imhapi.register.form.viewholder.TextViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    @Test
    fun `the register form starts from the country screen's intent and shows its first question`() {
        // Three items: two questions and the End item, which also gets a page.
        val form = RegisterFormModel(listOf(
            RegisterItemModel.Text(RegisterTextModel("FIRST_NAME", "What is your first name?", "TEXT", emptyList(), null, null)),
            RegisterItemModel.Email(RegisterEmailModel("EMAIL_ADDRESS", "What is your email?", "EMAIL", emptyList(), null, null)),
            RegisterItemModel.End(RegisterEndModel("END", "", "END", emptyList(), null, null))
        ))
        // COUNTRY and DATA are the keys RegisterActivity reads its country and form from.
        val bundle = Bundle().apply { putString("COUNTRY", "PE"); putParcelable("DATA", form) }
        // intentTo builds the intent for the Register destination with this bundle as extras.
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, NavigationHelper.Register intentTo bundle).setup().get()
        // Runs the work posted while the pager laid out its first page.
        ShadowLooper.idleMainLooper()

        val pager = activity.findViewById<ViewPager2>(R.id.register_view_pager)
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(0, pager.currentItem)
        // The first title view found inside the pager belongs to the shown page, index 0.
        assertEquals("What is your first name?", pager.findViewById<TextView>(R.id.title_text_view).text.toString())
        assertEquals("Continue", activity.findViewById<Button>(R.id.continue_button).text)
    }

    @Test
    fun `a recycled text row writes only to the question it shows`() {
        val firstName = RegisterTextModel("FIRST_NAME", "What is your first name?", "TEXT", emptyList(), null, null)
        val lastName = RegisterTextModel("LAST_NAME", "What is your last name?", "TEXT", emptyList(), null, null)
        val form = RegisterFormModel(listOf(
            RegisterItemModel.Text(firstName),
            RegisterItemModel.Text(lastName),
            RegisterItemModel.End(RegisterEndModel("END", "", "END", emptyList(), null, null))
        ))
        val bundle = Bundle().apply { putString("COUNTRY", "PE"); putParcelable("DATA", form) }
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, NavigationHelper.Register intentTo bundle).setup().get()
        // A view model of its own, so that sending the form below doesn't reach the server.
        val viewModel = SharedRegisterViewModelFactory(activity.application).create(SharedRegisterViewModel::class.java)
        // The view model gets the same items and country the activity received.
        viewModel.init(form.list, "PE")

        // The pager hands one row to the first question, then to the second.
        val row = TextViewHolder.from(activity.findViewById(R.id.register_view_pager), viewModel) as TextViewHolder
        // The holder's field is taken from its own view, so both texts below go into one EditText.
        val field = ItemTextBinding.bind(row.itemView).valueEditText.editText
        row.bind(firstName)
        // Typed while the row shows the first name question.
        field.setText("Ana")
        row.bind(lastName)
        // If the row still wrote to the first question after being rebound, "Diaz" would replace
        // "Ana" and the last name would stay empty.
        field.setText("Diaz")

        viewModel.sendForm()
        // Exactly two answers, in form order, so the End item adds no answer.
        assertEquals(listOf("Ana", "Diaz"), viewModel.options.value!!.peekContent().map { it.answer })
    }
}

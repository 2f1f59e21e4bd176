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
        val form = RegisterFormModel(listOf(
            RegisterItemModel.Text(RegisterTextModel("FIRST_NAME", "What is your first name?", "TEXT", emptyList(), null, null)),
            RegisterItemModel.Email(RegisterEmailModel("EMAIL_ADDRESS", "What is your email?", "EMAIL", emptyList(), null, null)),
            RegisterItemModel.End(RegisterEndModel("END", "", "END", emptyList(), null, null))
        ))
        val bundle = Bundle().apply { putString("COUNTRY", "PE"); putParcelable("DATA", form) }
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, NavigationHelper.Register intentTo bundle).setup().get()
        ShadowLooper.idleMainLooper()

        val pager = activity.findViewById<ViewPager2>(R.id.register_view_pager)
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(0, pager.currentItem)
        assertEquals("What is your first name?", pager.findViewById<TextView>(R.id.title_text_view).text.toString())
        assertEquals("Continue", activity.findViewById<Button>(R.id.continue_button).text)
    }
}

/*
 * Checks the validation and error texts of the email, password and confirm-password field states
 * without any UI. Each state is given text directly and then asked for isValid and error. Expected
 * messages are assembled with getLokaliseString from the same keys, so they follow whatever
 * strings resolve in the test. Errors stay null until enableShowErrors is called.
 */
package com.fenrinor.uikit

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString
import com.cydatia.imhapi.login.states.EmailState
import com.fenrinor.uikit.state.ConfirmPasswordState
import com.fenrinor.uikit.state.PasswordTextFieldState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TextFieldStatesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Resolves a key the same way the expected messages need, so the test hard-codes no
     * translations.
     */
    private fun t(key: String) = getLokaliseString(context, key)

    /**
     * Sets the text and returns isValid, so one state can be checked against several passwords in
     * a row.
     */
    private fun PasswordTextFieldState.accepts(password: String): Boolean {
        text = password
        return isValid()
    }

    @Test
    fun emailStateAcceptsAnAddressAndShowsItsErrorOnlyOnceEnabled() {
        val email = EmailState(context)
        // The address with spaces around it is still accepted.
        email.text = " ana@hapi.com "
        assertTrue(email.isValid())
        email.text = "ana.hapi.com"
        assertFalse(email.isValid())
        // An invalid text has no error until enableShowErrors is called.
        assertNull(email.error)
        email.enableShowErrors()
        // The message is a leading space followed by the required text.
        assertEquals(" " + t("validator_required"), email.error)
    }

    @Test
    fun passwordNeedsEightCharactersACapitalANumberAndASymbol() {
        val password = PasswordTextFieldState(context)
        // Each rejected case breaks one rule: no capital, no digit, no symbol, and only four
        // characters.
        assertTrue(password.accepts("Hapi2024!"))
        assertFalse(password.accepts("hapi2024!"))
        assertFalse(password.accepts("Hapi!abc"))
        assertFalse(password.accepts("Hapi2024"))
        assertFalse(password.accepts("Ha2!"))

        password.enableShowErrors()
        password.text = "hapi2024!"
        // With one rule broken, the error is a space, the title and that single rule.
        assertEquals(" ${t("changePassword_textField_passwordMessageTitle")} ${t("validator_uppercase")}", password.error)
        password.text = "abc"
        // "abc" breaks all four rules. They follow the title, joined by commas, with " y " before
        // the last.
        assertEquals(
            t("changePassword_textField_passwordMessageTitle") + " " + t("validator_leastEightCharacters") + ", " +
                t("validator_uppercase") + ", " + t("validator_specialCharacter") + " y " + t("validator_leastOneNumber"),
            password.error
        )
    }

    @Test
    fun confirmationMustMatchAValidPassword() {
        val password = PasswordTextFieldState(context).apply { text = "Hapi2024!" }
        val confirmation = ConfirmPasswordState(password).apply { text = "Hapi2024!" }
        assertTrue(confirmation.isValid())
        confirmation.text = "Hapi2024?"
        assertFalse(confirmation.isValid())
        confirmation.enableShowErrors()
        // The mismatch message is a fixed English text, not built from t.
        assertEquals("Passwords don't match", confirmation.error)

        // Matching but invalid passwords fail as well, so the confirmation also requires the
        // password itself to be valid.
        password.text = "hapi"
        confirmation.text = "hapi"
        assertFalse(confirmation.isValid())
    }
}

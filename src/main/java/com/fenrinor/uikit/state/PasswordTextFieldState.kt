/*
 * Checks passwords against four rules and builds a localised error sentence for a text-field
 * state. isPasswordValid resets and sets top-level flags for length, capital, digit and special
 * character, then rebuilds a top-level list of localisation keys. passwordValidationError later
 * reads that list, so its text reflects whichever password was checked last. Because the flags and
 * list are top-level, every PasswordTextFieldState instance and the confirmation check share them.
 */
package com.fenrinor.uikit.state

import android.content.Context
import com.fenrinor.uikit.textfield.util.TextFieldState
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString
import java.util.regex.Pattern

/**
 * The validator trims surrounding whitespace before checking; the error builder takes no text and
 * relies on the key list left by the last validator run.
 */
class PasswordTextFieldState(context: Context) : TextFieldState(
    validator = {isPasswordValid(it.trim())},
    errorFor = { passwordValidationError(context) }

)

/**
 * Holds localisation keys: the title key first, then one key for each failed rule in length,
 * capital, special, digit order.
 */
private val errorMessage : MutableList<String> = mutableListOf()
private var minimunCharacters = true
private var oneCapitalLetter = true
private var oneSpecialCharacter = true
private var oneNumber = true

internal fun passwordAndConfirmationValid(password: String, confirmedPassword: String): Boolean =
    isPasswordValid(password) && password == confirmedPassword

fun isPasswordValid(password: String): Boolean {
    var isPasswordValid = true

    minimunCharacters = true
    oneCapitalLetter = true
    oneSpecialCharacter = true
    oneNumber = true


    // Example: "Abc1!xyz" has 8 characters, a capital, a digit and '!', so all four checks pass
    // and the function returns true.
    if (password.length >= 8) {
        minimunCharacters = true
    } else {
        minimunCharacters = false
        isPasswordValid = false
    }

    if (Pattern.compile(".*[A-Z].*").matcher(password).matches()) {
        oneCapitalLetter = true
    } else {
        oneCapitalLetter = false
        isPasswordValid = false
    }

    if (Pattern.compile(".*[0-9].*", Pattern.CASE_INSENSITIVE).matcher(password).matches()) {
        oneNumber = true
    } else {
        oneNumber = false
        isPasswordValid = false
    }

    if (Pattern.compile(".*[~!@#\$%\\^&*()\\-_=+\\|\\[{\\]};:'\",<.>/?].*")
            .matcher(password)
            .matches()) {
        oneSpecialCharacter = true
    } else {
        oneSpecialCharacter = false
        isPasswordValid = false
    }
    // Must run after all four checks so that the key list matches this password's flags.
    getErrorMessage()

    return isPasswordValid
}

private fun getErrorMessage() {
    errorMessage.clear()
    errorMessage.add("changePassword_textField_passwordMessageTitle")
    if (!minimunCharacters) {
        errorMessage.add("validator_leastEightCharacters")
    }
    if (!oneCapitalLetter) {
        errorMessage.add("validator_uppercase")
    }
    if (!oneSpecialCharacter) {
        errorMessage.add("validator_specialCharacter")
    }
    if (!oneNumber) {
        errorMessage.add("validator_leastOneNumber")
    }
}

// Joins the localised title and failed rules into one sentence
private fun passwordValidationError(context: Context): String {
    var strErrorMessage = ""
    // More than two entries means at least two rules failed. With title T and failed keys A, B, C
    // the loop yields "T A, B y C"; with a single failure the else branch gives " T A", with a
    // leading space.
    if (errorMessage.size > 2) {
        errorMessage.forEachIndexed { index, s ->
            if (index == 0) {
                strErrorMessage += getLokaliseString(context, errorMessage[index])
            } else if (index == errorMessage.size - 1) {
                strErrorMessage += " y ${getLokaliseString(context, errorMessage[index])}"
            } else if(index == 1){
                strErrorMessage += " ${getLokaliseString(context, errorMessage[index])}"
            }else{
                strErrorMessage += ", ${getLokaliseString(context, errorMessage[index])}"}
            }
    } else {
        errorMessage.forEach {
            strErrorMessage += " ${getLokaliseString(context, it)}"
        }
    }
    return strErrorMessage
}

internal fun passwordConfirmationError(): String = "Passwords don't match"

/*
 * Validates a password against four rules and builds a localized error message from the rules that
 * failed. Results pass through module-level state: isPasswordValid resets and sets the four rule
 * flags, then rebuilds the errorMessage key list, and passwordValidationError later turns that
 * list into text. The message therefore reflects the most recent isPasswordValid call, whichever
 * field made it, so validation has to run before the error is read. PasswordTextFieldState plugs
 * these two functions into the base field as its validator and its error builder.
 */
package com.cydatia.imhapi.register.password.state

import android.content.Context
import com.fenrinor.uikit.textfield.util.TextFieldState
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString

class PasswordTextFieldState(
    context: Context,
) : TextFieldState(
    validator = {
        isPasswordValid(it)
    },
    errorFor = {
        passwordValidationError(context)
    }
)

private var errorMessage = mutableListOf<String>()
private var minimunCharacters = true
private var oneCapitalLetter = true
private var oneSpecialCharacter = true
private var oneNumber = true
/**
 * Also reruns isPasswordValid on the password text, which rewrites the shared flags and error
 * keys.
 */
internal fun passwordAndConfirmationValid(password: String, confirmedPassword: String): Boolean =
    isPasswordValid(password) && password == confirmedPassword
/**
 * Check if password meets the following validations
 * At least 8 characters
 * An Upper case letter
 * A special character
 * A number
 * Returns true only when all of them are met; the failed ones are kept for the error message
 */

fun isPasswordValid(password: String): Boolean {
    // Each flag starts true and each check below sets only its own flag, so the result is false if
    // any rule fails.
    var valid = true
    minimunCharacters = true
    oneCapitalLetter = true
    oneSpecialCharacter = true
    oneNumber = true

    if (password.length < 8) {
        minimunCharacters = false
        valid = false
    } else minimunCharacters = true

    if (!password.matches(".*[A-Z].*".toRegex())) {
        oneCapitalLetter = false
        valid = false
    } else
        oneCapitalLetter = true

    if (!password.matches(".*[0-9].*".toRegex(RegexOption.IGNORE_CASE))) {
        oneNumber = false
        valid = false
    } else
        oneNumber = true

    // Only characters from this fixed punctuation set count as special; a space does not satisfy
    // the rule.
    if (!password.matches(".*[~!@#\$%\\^&*()\\-_=+\\|\\[{\\]};:'\",<.>/?].*".toRegex())) {
        oneSpecialCharacter = false
        valid = false
    } else
        oneSpecialCharacter = true

    //Generate the errorMessage
    getErrorMessage()

    return valid

}

private fun getErrorMessage() {

    errorMessage.clear()

    // The title key is always added first, so even a fully valid password leaves one entry in the
    // list.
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

private fun passwordValidationError(
    context: Context
): String {
    var errorMessageString = ""
    // With the title plus two or more failed rules, the entries are joined as a sentence: the
    // title, a space, the first rule, commas before middle rules and " y " before the last. For
    // example, a title plus three failures gives "T A, B y C". Otherwise each entry gets a leading
    // space, so one failure gives " T A".
    if(errorMessage.size > 2){
        errorMessage.forEachIndexed{ index, message ->
            if(index == 0){
                errorMessageString += getLokaliseString(context, message)
            }else if(index == errorMessage.size - 1){
                errorMessageString += " y " + getLokaliseString(context, message)
            }else if(index == 1){
                errorMessageString += " " + getLokaliseString(context, message)
            }
            else{
                errorMessageString += ", " + getLokaliseString(context, message)
            }
        }
    }else{
        errorMessage.forEach {
            errorMessageString += " " + getLokaliseString(context, it)
        }
    }

    return errorMessageString
}

internal fun passwordConfirmationError(): String {
    return "Passwords don't match"
}

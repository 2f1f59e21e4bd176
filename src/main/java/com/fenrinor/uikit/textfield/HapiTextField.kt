/*
 * Draws an outlined text input bound to a TextFieldState, with a label, an optional leading widget
 * and theme colours, and below it either a message taken from the state's error or a hint text.
 * Each edit passes through validateText before it is stored in the state. Focus changes are passed
 * on to the state. The caller's isError and isValidation flags, together with the state's
 * showErrors() result, decide the error look and which line shows under the field. When
 * isRequiredFocus is set, focus is requested once after the first composition.
 */
package com.fenrinor.uikit.textfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.color.darkGrey1Hapi
import com.fenrinor.uikit.color.darkGreyVioletHapi
import com.fenrinor.uikit.color.gray3Hapi
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumM
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.textfield.util.TextFieldState

@ExperimentalAnimationApi
@Composable
fun HapiTextField(
    modifier: Modifier = Modifier,
    label: String = "",
    textFieldState: TextFieldState = remember { TextFieldState() },
    imeAction: ImeAction = ImeAction.Next,
    onImeAction: () -> Unit = {},
    paddingValues: PaddingValues,
    isValidation: MutableState<Boolean> = remember {
        // Remembered only when the caller passes no state of its own. A caller that needs to turn
        // validation on or off must pass its own MutableState.
        mutableStateOf(false)
    },
    isError: MutableState<Boolean> = remember {
        // This is a MutableState rather than a plain Boolean because the validation block below
        // writes true into it.
        mutableStateOf(false)
    },
    isRequiredFocus: Boolean = false,
    shape: RoundedCornerShape = RoundedCornerShape(12.dp),
    textStyle: TextStyle = bodyRegularL,
    placeHolderTextStyle: TextStyle = bodyRegularL,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    specificationMessage: String = "",
    maxLines: Int = 1,
    enabled: Boolean = true,
    widgetLeading: (@Composable () -> Unit)? = null,
    focusRequester: FocusRequester = FocusRequester(),
    validateText: (text: String) -> String = { inputText ->
        inputText
    }
) {
    // This runs during composition, before the field is built, so the field's isError and the
    // hint's visibility read the state after enableShowErrors() has been called. The result of
    // showErrors() here is not used.
    if (isError.value) {
        textFieldState.enableShowErrors()
        textFieldState.showErrors()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field shows textFieldState.text, so whatever validateText returns is what the user
        // sees. For example, a validateText that keeps only digits turns typed "a1b2" into "12".
        // The default returns the input unchanged.
        OutlinedTextField(
            value = textFieldState.text,
            onValueChange = {
                textFieldState.text = validateText(it)
                if (isValidation.value) {
                    // Errors are enabled on edits only while validation is on. With validation
                    // off, typing alone does not enable them.
                    textFieldState.enableShowErrors()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // This is called on every focus gain and loss, with the new isFocused value.
                    textFieldState.onFocusChange(it.isFocused)
                }
                .focusRequester(focusRequester)
                .padding(paddingValues),
            enabled = enabled,
            readOnly = false,
            textStyle = TextStyle(
                color = HapiTheme.colors.textPrimary,
                fontSize = textStyle.fontSize,
                fontWeight = textStyle.fontWeight,
                fontFamily = textStyle.fontFamily
            ),
            label = {
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.medium
                ) {
                    // The label is drawn at medium content alpha, which comes from the surrounding
                    // CompositionLocalProvider.
                    Text(
                        text = label,
                        color = HapiTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = placeHolderTextStyle
                    )
                }
            },
            leadingIcon = widgetLeading,
            isError = textFieldState.showErrors(),
            keyboardOptions = keyboardOptions.copy(
                capitalization = KeyboardCapitalization.None,
                imeAction = imeAction
            ),
            keyboardActions = KeyboardActions(onDone = {
                onImeAction()
            }),
            maxLines = maxLines,
            shape = shape,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = HapiTheme.colors.textFieldBackground,
                cursorColor = darkGrey1Hapi,
                errorCursorColor = darkGrey1Hapi,
                focusedBorderColor = violet2Hapi,
                unfocusedBorderColor = darkGreyVioletHapi,
                disabledBorderColor = gray3Hapi,
                errorBorderColor = if (isError.value) HapiTheme.colors.error else HapiTheme.colors.textLink,
                focusedLabelColor = violet2Hapi
            )
        )

        // While validation is on, this sets isError to true on every composition. A change to that
        // state causes a recomposition in which the check at the top also runs. Nothing here sets
        // isError back to false, so only the caller can clear it.
        if (isValidation.value) {
            textFieldState.enableShowErrors()
            isError.value = true
            // A message is drawn only when the state's error is non-null.
            textFieldState.error?.let { HapiMessageText(message = it, isError = isError.value) }
        }
        // The hint shows only while showErrors() is false. It fades in from 0.4 alpha. It fades
        // out to 0.4 over 1 ms, so it disappears almost at once when errors appear.
        AnimatedVisibility(
            visible = !textFieldState.showErrors(),
            enter = fadeIn(
                initialAlpha = 0.4f
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 1, delayMillis = 0),
                targetAlpha = 0.4f
            )
        ) {
            // The caller's modifier is applied here as well as on the Column, with the hint's
            // padding added after it.
            Text(
                text = specificationMessage,
                modifier = modifier
                    .padding(
                        start = 24.7.dp,
                        top = 5.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                color = HapiTheme.colors.textSecondary,
                textAlign = TextAlign.Left,
                style = bodyMediumM
            )
        }
    }
    // Keyed on Unit, so this runs once when the field enters composition and not on later
    // recompositions. It runs after the focusRequester has been attached to the field through its
    // modifier.
    LaunchedEffect(Unit) {
        if(isRequiredFocus) {
            focusRequester.requestFocus()
        }
    }
}

package com.fenrinor.uikit.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider

import com.fenrinor.uikit.R
import com.fenrinor.uikit.color.darkGrey1Hapi
import com.fenrinor.uikit.color.darkGreyVioletHapi
import com.fenrinor.uikit.color.gray3Hapi
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.textfield.util.TextFieldState

/**
 * 패스워드 입력용 TextField 컴포넌트.
 *
 * @param label Text field 에 표시할 레이블
 * @param passwordState 패스워드 상태를 관리하는 [TextFieldState].
 * @param modifier Composable 에 적용할 [Modifier]
 * @param imeAction 키보드의 IME 동작 ([ImeAction])
 * @param onImeAction IME 에서 onDone 액션 신호 시, 호출되는 콜백
 * @param isValidation Validation 의 처리 상태. true 면 validation 에러를 활성화하고 에러 메시지를 표시.
 * @param isError 에러 상태. true 면 에러 표시를 활성화하고 테두리에 에러 색상을 사용.
 * @param shape Text field 의 배경 [RoundedCornerShape]
 * @param textStyle Text field 에서 사용될 [TextStyle]
 */
@Composable
fun HapiPasswordTextField(
    label: String,
    passwordState: TextFieldState,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Done,
    onImeAction: () -> Unit = {},
    isValidation: MutableState<Boolean> = remember { mutableStateOf(false) },
    isError: MutableState<Boolean> = remember { mutableStateOf(false)},
    shape: RoundedCornerShape = RoundedCornerShape(12.dp),
    textStyle: TextStyle = bodyRegularL,
) {
    // Password Text 보여주므 유무
    val showPassword = remember { mutableStateOf(false) }

    // Error 처리
    if(isError.value) {
        // Runs on every recomposition while isError is true, so the field keeps its error state
        // even when the text or focus has not changed and isValidation is false.
        passwordState.enableShowErrors()
        // The return value is not used here. The value passed to OutlinedTextField is read again
        // further down.
        passwordState.showErrors()
    }
    // 텍스트필드와 에러 메시지를 세로로 배치
    Column(modifier = modifier.fillMaxWidth()) {
        // validation 을 위한 포커스 변경 핸들러
        val modifier = Modifier.fillMaxWidth().onFocusChanged {
            // The focus change is always forwarded, even when validation is off. Errors are
            // switched on only when isValidation is true, so focus alone never shows an error
            // otherwise.
            passwordState.onFocusChange(it.isFocused)
            // isValidation is read when the focus event fires, not when the modifier is built, so
            // a later change to its value still takes effect.
            if(isValidation.value) {
                passwordState.enableShowErrors()
            }
        }

        // Text Color 설정
        val textColor = HapiTheme.colors.textPrimary

        // 텍스트 변경 핸들러
        val onTextChange = { text: String ->
            passwordState.text = text
            if (isValidation.value) {
                // Errors are enabled after the new text is stored, so the check runs against the
                // latest value, not the previous one.
                passwordState.enableShowErrors()
            }
        }

        // 패스워드 텍스트 스타일 설정
        val spanStyle = TextStyle(
            color = textColor,
            fontSize = textStyle.fontSize,
            fontWeight = textStyle.fontWeight,
            fontFamily = textStyle.fontFamily,
            background = HapiTheme.colors.textFieldBackground
        )

        // 패스워드 보이기 여부에 따른 시각적 변형 설정
        val visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation()

        // 에러 표시 여부 업데이트
        val updatedShowErrors = passwordState.showErrors()

        // 키보드 옵션 설정 (대문자 자동 변환 없음, 자동 수정 비활성화)
        val keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Text,
            imeAction = imeAction
        )

        // 키보드 동작 설정
        var keyboardActions = KeyboardActions(onDone = { onImeAction() })

        // Text Color 설정
        val textFieldColors= TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = HapiTheme.colors.textFieldBackground,
            cursorColor = darkGrey1Hapi,
            errorCursorColor = darkGrey1Hapi,
            focusedBorderColor = violet2Hapi,
            unfocusedBorderColor = darkGreyVioletHapi,
            disabledBorderColor = gray3Hapi,
            errorBorderColor = if (isError.value) HapiTheme.colors.error else HapiTheme.colors.textLink,
            focusedLabelColor = violetHapi
        )

        // OutlinedTextField
        OutlinedTextField(
            value = passwordState.text,
            onValueChange = { onTextChange(it) },
            modifier = modifier,
            readOnly = false,
            textStyle = spanStyle,
            label = {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    // The label sets its color explicitly, so the medium ContentAlpha from the
                    // provider does not control its color. It is still applied to any content in
                    // the label that reads LocalContentAlpha.
                    Text(text = label, color = HapiTheme.colors.textPrimary, style = bodyRegularL)
                }
            },
            trailingIcon = {
                IconButton(onClick = { showPassword.value = !showPassword.value }) {
                    // The icon follows showPassword. The show icon appears while the text is
                    // visible, and the hide icon while it is masked by
                    // PasswordVisualTransformation.
                    val icon = if (showPassword.value) R.drawable.ic_show_pwd else R.drawable.ic_hide_pwd
                    Icon(painter = painterResource(id = icon), contentDescription = "Password Toggle", tint = HapiTheme.colors.textPrimary)
                }
            },
            isError = updatedShowErrors,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            shape = shape,
            colors = textFieldColors
        )

        // Validation Error Message 처리
        if(isValidation.value){
            // The error message row is shown only while isValidation is true. Enabling errors here
            // means the message appears right away instead of waiting for the first focus change
            // or keystroke.
            passwordState.enableShowErrors()
            passwordState.error?.let { error -> HapiMessageText(error, isError.value) }
        }
    }
}

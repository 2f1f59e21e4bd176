package com.cydatia.imhapi.register.password

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController

import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.cydatia.imhapi.register.password.state.PasswordTextFieldState
import com.cydatia.imhapi.register.persona.model.SignUpUser

/**
 * Sign-up step that collects a password for newUser; the back action in the top bar pops one entry
 * off the navigation back stack.
 */
@Composable
fun ScreenSignUpPassword(
    newUser: SignUpUser,
    viewModel: SignUpUserViewModel,
    navHostController: NavHostController,
) {
    val context = LocalContext.current
    val isValidFormatPassword: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Starts true so that no validation feedback is implied before the first Continue press.
    val isFirstValidation = remember { mutableStateOf(true) }
    // The remembered state is built once from the current context and survives recomposition, so
    // the typed password is kept while this screen stays in composition.
    val passwordState: MutableState<PasswordTextFieldState> = remember { mutableStateOf(PasswordTextFieldState(context)) }
    val isError: MutableState<Boolean> = remember { mutableStateOf(false) }
    val requester = remember { FocusRequester() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            HapiTopAppBar(
                onBackPressed = {
                    navHostController.popBackStack()
                },
            )
        },
        backgroundColor = HapiTheme.colors.uiBackground,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // References come from createRefs inside this ConstraintLayout scope and are only
            // valid for children of this layout.
            val (
                signUpCreatePasswordTitle,
                signUpCreatePasswordTextField,
            ) = createRefs()
        }
    }
}

/*
 * Renders the password step of sign-up for the SignUpUser passed in and draws nothing when it is
 * null. The view model comes from the same SignUpEmailViewModelFactory and is the same
 * SignUpUserViewModel type as in the email and persona steps. ScreenSignUpPassword receives the
 * user, that view model and the navigation controller.
 */
package com.cydatia.imhapi

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.cydatia.imhapi.register.email.viewmodel.factory.SignUpEmailViewModelFactory
import com.cydatia.imhapi.register.password.ScreenSignUpPassword
import com.cydatia.imhapi.register.persona.model.SignUpUser

internal class SignUpPasswordDestination(
    private val app: Application,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(obj: SignUpUser?, bundle: Bundle?) {

        when (obj) {
            null -> {

            }
            else -> {
                val factory = SignUpEmailViewModelFactory(app)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                // Whether this is the same instance as in the other sign-up steps depends on the
                // ViewModelStoreOwner in scope. One shared owner gives one shared instance, while
                // separate owners each create their own.
                val signupUserViewModel: SignUpUserViewModel =
                    viewModel(
                        viewModelStoreOwner = owner,
                        factory = factory
                    )
                ScreenSignUpPassword(
                    newUser = obj,
                    viewModel = signupUserViewModel,
                    navHostController = navController
                )
            }
        }
    }
}

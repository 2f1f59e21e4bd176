/*
 * Renders the personal-details step of sign-up for the SignUpUser passed in and draws nothing when
 * it is null. A SignUpUserViewModel is taken from the current ViewModelStoreOwner through
 * SignUpEmailViewModelFactory. ScreenSignUpRegisterPersona gets it along with the user and a back
 * callback.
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
import com.cydatia.imhapi.register.persona.ScreenSignUpRegisterPersona
import com.cydatia.imhapi.register.persona.model.SignUpUser

internal class SignUpPersonaDestination(
    private val app: Application,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        user: SignUpUser?,
        bundle: Bundle?
    ) {
        when (user) {
            null -> {

            }
            else -> {
                val factory = SignUpEmailViewModelFactory(app)
                val owner = LocalViewModelStoreOwner.current
                // Throws IllegalStateException with this message when the composition provides no
                // owner.
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val signupUserViewModel: SignUpUserViewModel =
                    viewModel(
                        viewModelStoreOwner = owner,
                        factory = factory
                    )
                // This screen receives no navigation controller here, only the callback, which
                // pops the current top entry off the back stack.
                ScreenSignUpRegisterPersona(
                    viewModel = signupUserViewModel,
                    newUser = user,
                    onBackPress = PopBackStackAction(navController)
                )
            }
        }
    }
}

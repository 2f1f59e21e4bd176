/*
 * Renders the email step of sign-up for a SignUpUser passed in as the model. Only the model
 * decides what appears, and nothing is drawn when it is null. Otherwise a SignUpUserViewModel is
 * built through SignUpEmailViewModelFactory, and ScreenSignUpEmail receives the navigation
 * controller, that view model and the user.
 */
package com.cydatia.imhapi

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.cydatia.imhapi.register.email.ScreenSignUpEmail
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.cydatia.imhapi.register.email.viewmodel.factory.SignUpEmailViewModelFactory
import com.cydatia.imhapi.register.persona.model.SignUpUser

internal class SignUpEmailDestination(
    private val navController: NavHostController,
    private val app: Application
) {

    @Composable
    operator fun invoke(
        model: SignUpUser?,
        bundle: Bundle?
    ) {
        val obj = model
        when {
            obj != null -> {
                val factory = SignUpEmailViewModelFactory(app)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                // viewModel returns the SignUpUserViewModel already stored in this owner if there
                // is one, so the factory only runs when the instance is first created.
                val signupUserViewModel: SignUpUserViewModel =
                    viewModel(
                        viewModelStoreOwner = owner,
                        factory = factory
                    )
                ScreenSignUpEmail(navController, signupUserViewModel, obj)
            }
            else -> {

            }
        }
    }
}

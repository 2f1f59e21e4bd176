package com.cydatia.imhapi

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.cydatia.imhapi.register.email.viewmodel.factory.SignUpEmailViewModelFactory
import com.cydatia.imhapi.register.persona.ScreenSignUpRegisterPersona
import com.cydatia.imhapi.register.persona.model.SignUpUser
import kotlin.jvm.functions.Function4

/**
 * Persona step of sign-up; nothing is drawn until a SignUpUser is passed in.
 */
internal class SignUpPersonaDestination(
    private val app: Application,
    private val navController: NavHostController
) : Function4<SignUpUser?, Bundle?, Composer, Int, Unit> {

    override fun invoke(
        user: SignUpUser?,
        bundle: Bundle?,
        composer: Composer,
        changed: Int
    ) {
        // A null user leaves the route blank instead of drawing the persona form without data.
        when (user) {
            null -> {

            }
            else -> {
                val factory = SignUpEmailViewModelFactory(app)
                val owner = LocalViewModelStoreOwner.current
                // Fails fast without a ViewModelStoreOwner, which viewModel needs to keep the
                // instance.
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                // Uses the same view model type and factory as the email and password steps.
                val signupUserViewModel: SignUpUserViewModel =
                    viewModel(
                        viewModelStoreOwner = owner,
                        factory = factory
                    )
                // Back is handled by popping the stack, not by a route passed in.
                ScreenSignUpRegisterPersona(
                    personaViewModel = signupUserViewModel,
                    signUpUser = user,
                    onArrowBackClicked = PopBackStackAction(navController)
                )
            }
        }
    }
}

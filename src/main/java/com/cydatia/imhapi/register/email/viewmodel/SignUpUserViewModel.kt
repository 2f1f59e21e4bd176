package com.cydatia.imhapi.register.email.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.register.ExceptionSignUpUser
import com.cydatia.imhapi.domain.register.SignUpEmailConfirmationCodeUseCase
import com.cydatia.imhapi.domain.register.SignUpUserSendEmailUseCase
import com.cydatia.imhapi.domain.register.SignUpUserStatusUseCase
import com.cydatia.imhapi.domain.register.SignUpUserUseCase
import com.cydatia.imhapi.domain.usecase.UseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.type.ConfirmationCodeInput
import com.cydatia.imhapi.network.type.SignUpUserInput
import com.cydatia.imhapi.network.type.UserStateEnum
import com.cydatia.imhapi.register.email.uistate.UserStatusUiState
import com.cydatia.imhapi.register.email.uistate.ValidateEmailCodeUiState
import com.cydatia.imhapi.register.persona.model.SignUpUser
import com.cydatia.imhapi.register.persona.uistate.SignUpUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The sign-up steps after the phone: the emailed code (send, resend, check), the status of an
 * address already known to the server, and the sign-up itself once the identity check is done.
 */
class SignUpUserViewModel(
    private val signUpUserSendEmailUseCase: SignUpUserSendEmailUseCase,
    private val signUpUserStatusUseCase: SignUpUserStatusUseCase,
    private val signUpEmailConfirmationCodeUseCase: SignUpEmailConfirmationCodeUseCase,
    private val signUpUserUseCase: SignUpUserUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    private val _sendVerificationCode = MutableLiveData<UIState<UseCase.None>>(UIState.Unknown)
    val sendVerificationCode: LiveData<UIState<UseCase.None>> get() = _sendVerificationCode

    private val _singUpUserResult = MutableStateFlow(SignUpUiState.Empty.copy(isLoading = false))
    val singUpUserResult: StateFlow<SignUpUiState> = _singUpUserResult.asStateFlow()

    /**
     * Sends the code to the user's email; once sent, the first send goes on to the code screen
     * (a resend stays there).
     */
    fun sendEmailVerification(newUser: SignUpUser, isResend: Boolean = false) {
        _sendVerificationCode.value = UIState.Loading
        viewModelScope.launch {
            signUpUserSendEmailUseCase.run(newUser.email).collect { state ->
                _sendVerificationCode.value = state
                if (state is UIState.Success && !isResend) navigateTo(Screens.SignUpEmailValidation, newUser)
            }
            // A failure without an error model emits nothing: the send is over all the same.
            if (_sendVerificationCode.value is UIState.Loading) _sendVerificationCode.value = UIState.UnExpectedError
        }
    }

    /** What the server knows of the user's email, as the email screen shows it. */
    suspend fun userStatus(newUser: SignUpUser): Flow<UserStatusUiState> =
        signUpUserStatusUseCase.run(newUser.email).map { state ->
            when ((state as? UIState.Success)?.data) {
                null -> UserStatusUiState.Unknown
                UserStateEnum.ONBOARD_COMPLETED -> UserStatusUiState.UserStatusOnBoardingCompleted
                UserStateEnum.COMPLETED_WITHOUT_KYC, UserStateEnum.PROCCESING, UserStateEnum.INVESTIGATION ->
                    UserStatusUiState.UserStatusCompletedOrProcessing
                UserStateEnum.INCOMPLETE, UserStateEnum.KYC_WITHOUT_COMPLETED -> UserStatusUiState.UserStatusInCompleteOrKycIncompleted
                UserStateEnum.NOT_STARTED_YET -> UserStatusUiState.UserStatusNotStaterYet
                UserStateEnum.EMAIL_VERIFIED -> UserStatusUiState.UserStatusEmailVerified
                else -> UserStatusUiState.UserStatusUnknown
            }
        }

    /** Checks the emailed code; the first answer of the server decides. */
    suspend fun validateEmailCode(emailCode: String, email: String): Flow<ValidateEmailCodeUiState> =
        signUpEmailConfirmationCodeUseCase(ConfirmationCodeInput(email = email, code = emailCode)).map { state ->
            if (state is UIState.Success) ValidateEmailCodeUiState.ValidateEmailCodeSuccess
            else ValidateEmailCodeUiState.ValidateEmailCodeError
        }

    /**
     * Creates the user on the server. A known refusal (the address or phone already registered,
     * the address not verified) or the server's message becomes the error shown.
     */
    fun signUpUser(newUser: SignUpUser) {
        _singUpUserResult.value = SignUpUiState.Empty
        viewModelScope.launch {
            val input = SignUpUserInput(
                country = newUser.country,
                phone = newUser.phone,
                email = newUser.email,
                password = newUser.password
            )
            _singUpUserResult.value = when (val state = signUpUserUseCase(input).first()) {
                is UIState.Success -> SignUpUiState(isLoading = false, isSuccess = true)
                is UIState.FailureCodeException<*> ->
                    SignUpUiState(isLoading = false, isError = true, errorMessage = when (state.exception) {
                        ExceptionSignUpUser.UserPhoneWasAlreadyRegistered -> "apiError_text_signup_phoneAlreadyTaken"
                        ExceptionSignUpUser.UserEmailIsNotVerified -> "apiError_text_signup_emailNotVerified"
                        else -> "apiError_text_signup_emailAlreadyRegistered"
                    })
                is UIState.FailureErrorModel ->
                    SignUpUiState(isLoading = false, isError = true, errorMessage = state.errorMessage.message)
                else -> SignUpUiState(isLoading = false, isError = true, errorMessage = "apiError_text_title")
            }
        }
    }

    /** Opens the user's mail app on a message to the support address. */
    fun createIntentToContactUs(context: Context) {
        context.startActivity(contactUsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun trackEvent(eventName: String, values: HashMap<String, String>? = null) {
        analyticsManager.send(eventName, values)
    }
}

/** A message to the support address, in the user's mail app. */
fun contactUsIntent() = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contacto@app.example", null))

package com.cydatia.imhapi.register.email.uistate

/**
 * Each state maps one user-status outcome after email verification; only Unknown covers an unknown
 * verification result itself.
 */
sealed class UserStatusUiState {
    // The email verification status is successful and the user has completed the onboarding process.
    object UserStatusOnBoardingCompleted : UserStatusUiState()

    // The email verification status is successful and the user has either completed or is currently processing either the second or third onboarding step.
    object UserStatusCompletedOrProcessing : UserStatusUiState()

    // The email verification status is successful but the user has either not completed or has an incomplete KYC level.
    object UserStatusInCompleteOrKycIncompleted : UserStatusUiState()

    // The email verification status is successful but the user has not yet started any onboarding steps.
    object UserStatusNotStaterYet : UserStatusUiState()

    // The email verification status is successful, but the user status is null.
    object UserStatusEmailVerified : UserStatusUiState()

    // The email verification status is successful, but the user status is unknown.
    object UserStatusUnknown : UserStatusUiState()

    // The email verification status is unknown
    object Unknown : UserStatusUiState()
}

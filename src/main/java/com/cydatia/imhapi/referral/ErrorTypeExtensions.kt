/*
 * Chooses a bottom sheet's title and description by ErrorType case and takes the positive button
 * label from strings.
 */
package com.cydatia.imhapi.referral

import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.network.util.ErrorType

/**
 * The bottom sheet that tells of a failed call: the server's title and message when it sent
 * them, else the exception's message.
 */
fun ErrorType.generateBasicBottomSheetModelError(strings: StringsProvider): BasicBottomSheetModel =
    BasicBottomSheetModel(
        title = (this as? ErrorType.Error)?.errorModel?.title,
        description = when (this) {
            is ErrorType.Error -> errorModel.message
            is ErrorType.Exception -> throwable.message
            is ErrorType.NetworkException -> apolloNetworkException.message
            is ErrorType.NetworkHttpExceptionWithCode -> apolloHttpException.message
            // This case carries no message, so the sheet gets neither a title nor a description.
            // The when has no else branch, so a new ErrorType case fails to compile until a branch
            // is added here.
            ErrorType.NetworkAuthHttpException -> null
        },
        textPositiveButton = strings.get("general_text_continueb")
    )

package com.cydatia.imhapi.domain.viewstate

import com.cydatia.imhapi.network.model.error.ErrorModel

sealed class UIState<out T> {

    object Loading : UIState<Nothing>()

    object Unknown : UIState<Nothing>()

    object UnAuthorized : UIState<Nothing>()

    object UnExpectedError : UIState<Nothing>()

    data class Success<out T> (val data: T) : UIState<T>()

    /**
     * The type parameter stays on the payload only, so Failure with any message type fits any
     * UIState.
     */
    data class Failure<out T> (val errorMessage: T) : UIState<Nothing>()

    /**
     * Matches UIState of any result type, whatever type the exception holds.
     */
    data class FailureCodeException<out T> (val exception: T) : UIState<Nothing>()

    data class FailureErrorModel(val errorMessage: ErrorModel) : UIState<Nothing>()

    /**
     * Distinct from UseCase.None, so imports must name the one meant.
     */
    class None
}

package com.cydatia.imhapi.domain.viewstate

import com.cydatia.imhapi.network.model.error.ErrorModel
import kotlinx.coroutines.flow.Flow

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

    /** Runs action with the data of a Success; other states are ignored. */
    inline fun doOnSuccess(action: (T) -> Unit) {
        if (this is Success) action(data)
    }

    /** Runs action with the error of a Failure or a FailureErrorModel; other states are ignored. */
    inline fun doOnFailuresErrorModel(action: (Any?) -> Unit) {
        when (this) {
            is Failure<*> -> action(errorMessage)
            is FailureErrorModel -> action(errorMessage)
            else -> Unit
        }
    }
}

/** Collects the flow, running action with the data of each Success. */
suspend fun <T> Flow<UIState<T>>.collectAsSuccess(action: suspend (T) -> Unit) = collect { it.doOnSuccess { data -> action(data) } }

/** Collects the flow, running action with the error of each Failure or FailureErrorModel. */
suspend fun <T> Flow<UIState<T>>.collectAsFailureErrorModel(action: suspend (Any?) -> Unit) =
    collect { it.doOnFailuresErrorModel { error -> action(error) } }

/** Collects the flow, running action for each UnAuthorized. */
suspend fun <T> Flow<UIState<T>>.collectAsUnAuthorized(action: suspend () -> Unit) =
    collect { if (it is UIState.UnAuthorized) action() }

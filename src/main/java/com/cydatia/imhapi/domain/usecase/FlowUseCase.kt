/*
 * Parameterized use-case base: invoke passes the parameters to execute and wraps failures.
 */
package com.cydatia.imhapi.domain.usecase

import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

abstract class FlowUseCase<P, R> {

    suspend operator fun invoke(parameters: P): Flow<UIState<R>>  {
        // An exception thrown by execute before it returns a flow escapes this catch.
        return execute(parameters).catch {
            emit(UIState.Failure(java.lang.Exception(it)))
        }
    }

    protected abstract suspend fun execute(parameters: P) : Flow<UIState<R>>
}

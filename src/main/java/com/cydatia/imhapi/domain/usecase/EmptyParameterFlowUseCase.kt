/*
 * Base for parameterless use cases whose execute flow is exposed through invoke.
 */
package com.cydatia.imhapi.domain.usecase

import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

abstract class EmptyParameterFlowUseCase<R> {

    suspend operator fun invoke(): Flow<UIState<R>>  {
        return execute().catch {
            // Errors raised while the flow runs become one Failure emission, after which the flow
            // completes.
            emit(UIState.Failure(java.lang.Exception(it)))
        }
    }

    protected abstract suspend fun execute() : Flow<UIState<R>>
}

package com.cydatia.imhapi.domain.usecase

import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.Flow

abstract class UseCase<out ReturnType, in Params> {

    abstract suspend fun run(params: Params): Flow<UIState<ReturnType>>

    /**
     * Marker type for Params when a use case takes no input.
     */
    class None
}

/*
 * Use-case base whose run returns the subclass's flow as is, with no exception wrapping.
 */
package com.cydatia.imhapi.domain.usecase

import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.Flow

abstract class UseCase<in Params, out ReturnType> {

    abstract suspend fun run(params: Params): Flow<UIState<ReturnType>>

    class None
}

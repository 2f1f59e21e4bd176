/*
 * Exposes the stored walkthrough flag as a UI state: each Boolean the data source emits becomes
 * Success when true and Failure when false, carrying the same value.
 */
package com.cydatia.imhapi.domain.walkthrough

import com.cydatia.imhapi.domain.usecase.UseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.logindata.source.firstwalktrough.WalktroughDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class FirstOpenWalktroughUseCase(
    private val walktroughDataSource: WalktroughDataSource
): UseCase<Boolean, Boolean>() {
    override suspend fun run(params: Boolean): Flow<UIState<Boolean>> {
        return walktroughDataSource.get().transform {
            if (it) {
                emit(UIState.Success(it))
            } else {
                emit(UIState.Failure(it))
            }
        }
    }

    /**
     * Takes no argument, so what gets stored is decided by the data source.
     */
    suspend fun save() {
        walktroughDataSource.save()
    }
}

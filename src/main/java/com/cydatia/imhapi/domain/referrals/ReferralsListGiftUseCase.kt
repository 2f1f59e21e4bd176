/*
 * Exposes the repository's gift list query as a flow of UI states for callers that pass no
 * parameters, with each emission mapped one-to-one.
 */
package com.cydatia.imhapi.domain.referrals

import com.cydatia.imhapi.domain.usecase.EmptyParameterFlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.referralsdata.mapper.toUiModel
import com.cydatia.imhapi.referralsdata.model.ListGift
import com.cydatia.imhapi.referralsdata.repository.ReferralsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReferralsListGiftUseCase (
    private val referralsRepository: ReferralsRepository
): EmptyParameterFlowUseCase<ListGift>() {
    override suspend fun execute(): Flow<UIState<ListGift>> {
        return referralsRepository.listGiftQuery().map {
            when(it) {
                is ResultType.Success -> {
                    // Success payloads are converted with toUiModel into the ListGift type that
                    // the flow is declared with.
                    UIState.Success(
                        data = it.value.toUiModel()
                    )
                }
                is ResultType.Error -> {
                    // For example, an Error holding NetworkAuthHttpException yields UnAuthorized,
                    // while any other error value is kept inside Failure so callers can read it.
                    when (it.value) {
                        is ErrorType.NetworkAuthHttpException -> {
                            UIState.UnAuthorized
                        }
                        else -> {
                            UIState.Failure(
                                it.value
                            )
                        }
                    }
                }
                else -> UIState.UnExpectedError
            }
        }
    }
}

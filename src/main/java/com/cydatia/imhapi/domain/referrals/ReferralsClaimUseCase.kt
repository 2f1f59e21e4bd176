/*
 * Turns the repository's gift claim flow into UI states by mapping each emitted ResultType, so the
 * returned flow emits once per repository emission and neither adds nor drops values. The String
 * parameter is passed on unchanged as the gift id.
 */
package com.cydatia.imhapi.domain.referrals

import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.referralsdata.mapper.toReferralsClaimResult
import com.cydatia.imhapi.referralsdata.model.ReferralsClaimGiftResult
import com.cydatia.imhapi.referralsdata.repository.ReferralsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReferralsClaimUseCase(
    private val referralsRepository: ReferralsRepository
) : FlowUseCase<String, ReferralsClaimGiftResult>() {

    override suspend fun execute(
        parameters: String
    ): Flow<UIState<ReferralsClaimGiftResult>> {
        return referralsRepository.claimGift(
            giftId = parameters
        ).map {
            // Case order matters: an auth HTTP error becomes UnAuthorized with no error payload,
            // any other ErrorType is wrapped in Failure, and a ResultType that is neither Success
            // nor Error becomes UnExpectedError.
            when (it) {
                is ResultType.Success -> {
                    UIState.Success(
                        data = it.value.toReferralsClaimResult()
                    )
                }
                is ResultType.Error -> {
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

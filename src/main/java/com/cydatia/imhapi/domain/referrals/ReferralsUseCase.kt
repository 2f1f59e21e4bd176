/*
 * Maps each referral URL result from the repository to a UI state, so callers get one state per
 * repository emission and can tell an auth failure apart from other failures.
 */
package com.cydatia.imhapi.domain.referrals

import com.cydatia.imhapi.domain.usecase.EmptyParameterFlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.referralsdata.repository.ReferralsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case for Referral API
 */
class ReferralsUseCase constructor(private val referralsRepository: ReferralsRepository) :
    EmptyParameterFlowUseCase<String>() {
    override suspend fun execute(): Flow<UIState<String>> {
        return referralsRepository.getReferralUrl().map {
            // An Error holding an auth HTTP exception becomes UnAuthorized and drops the error
            // detail, any other Error keeps it as Failure, and any other result kind becomes
            // UnExpectedError.
            when (it) {
                is ResultType.Success -> UIState.Success(it.value)
                is ResultType.Error ->
                    if (it.value is ErrorType.NetworkAuthHttpException)
                        UIState.UnAuthorized
                    else UIState.Failure(it.value)
                else -> UIState.UnExpectedError
            }
        }
    }
}

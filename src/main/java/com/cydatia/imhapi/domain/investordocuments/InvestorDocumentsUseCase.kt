package com.cydatia.imhapi.domain.investordocuments

import com.cydatia.imhapi.domain.investordocuments.mapper.toUiModel
import com.cydatia.imhapi.domain.investordocuments.model.InvestorDocumentsUiModel
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.reportsdata.mapper.toQueryInvestorDocuments
import com.cydatia.imhapi.reportsdata.repository.InvestorDocumentsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case for fetching investor documents.
 *
 * @param investorDocumentsRepository The repository for accessing investor documents data.
 */
class InvestorDocumentsUseCase(
    private val investorDocumentsRepository: InvestorDocumentsRepository
) : FlowUseCase<String, List<InvestorDocumentsUiModel>>() {

    /**
     * Executes the use case to fetch investor documents.
     *
     * @param parameters The value used to build the investor documents query.
     * @return A [Flow] emitting UI states representing the result of the use case.
     */
    override suspend fun execute(parameters: String): Flow<UIState<List<InvestorDocumentsUiModel>>> {
        // Each repository result is mapped one-to-one, so the flow emits one UI state per emission
        // upstream.
        return investorDocumentsRepository
            .investorDocuments(
                investorDocumentsInput = parameters.toQueryInvestorDocuments()
            )
            .map {
                when (it) {
                    is ResultType.Success -> {
                        UIState.Success(it.value.toUiModel())
                    }

                    is ResultType.Error -> {
                        // An auth HTTP error is surfaced as UnAuthorized with no payload, letting
                        // the screen react to session loss differently from other failures.
                        when (it.value) {
                            is ErrorType.NetworkAuthHttpException -> {
                                UIState.UnAuthorized
                            }

                            else -> {
                                // Every other error type is passed through unchanged inside
                                // Failure.
                                UIState.Failure(it.value)
                            }
                        }
                    }

                    else -> {
                        // Any ResultType besides Success or Error ends up here, becoming
                        // UnExpectedError without its value.
                        UIState.UnExpectedError
                    }
                }
            }
    }
}

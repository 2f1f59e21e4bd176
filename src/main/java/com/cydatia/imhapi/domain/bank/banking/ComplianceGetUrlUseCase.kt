/*
 * Turns an encryption request into a sign-up compliance link. Each result from the repository's
 * encrypt flow becomes one UI state. On success, the returned value is placed in a fixed URL
 * template along with the device's language code. Errors become a failure state or an
 * unexpected-error state.
 */
package com.cydatia.imhapi.domain.bank.banking

import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.registerdata.repository.compliance.ComplianceEncryptRepository
import com.cydatia.imhapi.registerdata.source.compliance.model.ComplianceEncryptDataRequest

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ComplianceGetUrlUseCase(private val complianceEncryptRepository: ComplianceEncryptRepository) :
    FlowUseCase<ComplianceEncryptDataRequest, String>() {

    override suspend fun execute(parameters: ComplianceEncryptDataRequest): Flow<UIState<String>> {
        // The first %s takes the default locale's language code, for example "en", and the second
        // takes the encrypted value as the hash parameter.
        return complianceEncryptRepository.encrypt(parameters).map { result ->
            when (result) {
                is ResultType.Success -> UIState.Success(
                    "https://broker.example/%s/signup/compliance?hash=%s".format(
                        Locale.getDefault().language, result.value
                    )
                )
                is ResultType.Error -> {
                    (result.value as? ErrorType.Error)?.let {
                        // Only ErrorType.Error carries an error model; any other error type falls
                        // through the Elvis operator to UnExpectedError.
                        UIState.FailureErrorModel(it.errorModel)
                    } ?: UIState.UnExpectedError
                }
                else -> {
                    UIState.UnExpectedError
                }
            }
        }
    }
}

/*
 * Builds the banking deposit address for the stored user by sending the user's encrypt parameters
 * through BankingEncryptRepository. A missing user gives UnExpectedError. Each Success result
 * becomes a URL whose hash query is the encrypted value, and each Error becomes Failure with its
 * value. flowOn runs the database read and the encrypt collection on the main dispatcher.
 */
package com.cydatia.imhapi.domain.bank.banking

import com.cydatia.imhapi.bankdata.mapper.toRequestEncryptParams
import com.cydatia.imhapi.bankdata.repository.banking.BankingEncryptRepository
import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.usecase.UseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Locale

class BankingGetUrlUseCase(
    private val bankingEncryptRepository: BankingEncryptRepository,
    private val localDatabaseAccess: LocalDatabaseAccess
): UseCase<Unit, String>() {

    override suspend fun run(params: Unit): Flow<UIState<String>> = flow {
        val user = localDatabaseAccess.getUser()

        if (user == null) {
            emit(UIState.UnExpectedError)
        } else {
            bankingEncryptRepository.encrypt(
                user.toRequestEncryptParams()
            ).collect {
                if (it is ResultType.Success) {
                    // The default locale is read at each emission, so with Spanish as the default
                    // the path segment is "es".
                    emit(UIState.Success(
                        "https://portal.example/${Locale.getDefault().language}/mobile/banking/deposit/account-list?hash=${it.value}"
                    ))
                }

                if (it is ResultType.Error) {
                    emit(UIState.Failure(it.value))
                }
            }
        }
    }.flowOn(Dispatchers.Main)
}

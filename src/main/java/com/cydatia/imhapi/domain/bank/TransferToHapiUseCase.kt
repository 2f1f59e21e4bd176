/*
 * Implements TransferToHapiRepository by passing get straight to the injected
 * TransferToHapiDataSource and returning its ResultType unchanged, so success and error values
 * come entirely from that source, with no mapping here.
 */
package com.cydatia.imhapi.domain.bank

import android.content.Context
import com.cydatia.imhapi.bankdata.repository.TransferToHapiRepository
import com.cydatia.imhapi.bankdata.source.TransferToHapiDataSource
import com.cydatia.imhapi.network.model.bank.TransferToHapiModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class TransferToHapiUseCase(
    private val transferToHapiDataSource: TransferToHapiDataSource
) : TransferToHapiRepository {
    override suspend fun get(context: Context): ResultType<TransferToHapiModel, out ErrorType> {
        return transferToHapiDataSource.get(context)
    }
}

/*
 * Implements the linked-account repository by forwarding the context to the linked-account data
 * source. That source's result is returned unchanged, either a list of linked account items or an
 * ErrorType failure.
 */
package com.cydatia.imhapi.domain.bank.linkedaccount

import android.content.Context

import com.cydatia.imhapi.bankdata.repository.linkedaccount.LinkedAccountRepository
import com.cydatia.imhapi.bankdata.source.linkedaccount.LinkedAccountDataSource
import com.cydatia.imhapi.network.model.bank.linkedaccount.LinkedAccountItem
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class LinkedAccountUseCase(private val linkedAccountDataSource: LinkedAccountDataSource) :
    LinkedAccountRepository {

    override suspend fun get(context: Context): ResultType<List<LinkedAccountItem>, ErrorType> {
        return linkedAccountDataSource.get(context)
    }
}

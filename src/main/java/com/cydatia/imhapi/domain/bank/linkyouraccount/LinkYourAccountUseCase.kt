/*
 * Implements the link-your-account repository as a direct pass-through. Each call forwards the
 * context to the matching data source and returns its single model or error result without
 * changing it.
 */
package com.cydatia.imhapi.domain.bank.linkyouraccount

import android.content.Context

import com.cydatia.imhapi.bankdata.repository.linkyouraccount.LinkYourAccountRepository
import com.cydatia.imhapi.bankdata.source.linkyouraccount.LinkYourAccountDataSource
import com.cydatia.imhapi.network.model.bank.linkyouraccount.LinkYourAccountModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class LinkYourAccountUseCase(private val linkYourAccountDataSource: LinkYourAccountDataSource) :
    LinkYourAccountRepository {

    override suspend fun get(context: Context): ResultType<LinkYourAccountModel, out ErrorType> {
        return linkYourAccountDataSource.get(context)
    }
}

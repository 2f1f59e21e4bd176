/*
 * Declares one suspending fetch of a LinkYourAccountModel for the given Android Context, yielding
 * either the model or an error type.
 */
package com.cydatia.imhapi.bankdata.repository.linkyouraccount

import android.content.Context

import com.cydatia.imhapi.network.model.bank.linkyouraccount.LinkYourAccountModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface LinkYourAccountRepository {
    suspend fun get(context: Context): ResultType<LinkYourAccountModel, out ErrorType>
}

/*
 * Provides a DocumentRepository whose suspend get takes an Android Context and returns a
 * ResultType holding either a DocumentModel or an ErrorType. The constructor takes a coroutine
 * dispatcher, Dispatchers.IO by default.
 */
package com.cydatia.imhapi.bankdata.source.document

import android.content.Context
import com.cydatia.imhapi.bankdata.repository.documents.DocumentRepository
import com.cydatia.imhapi.network.model.document.DocumentModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DocumentDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DocumentRepository {

    override suspend fun get(context: Context): ResultType<DocumentModel, out ErrorType> {
        TODO("Not yet implemented")
    }

}

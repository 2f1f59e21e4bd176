/*
 * Implements the document repository by passing each call straight to the document data source.
 * The context is forwarded unchanged, and that source's success or error result is returned as is.
 */
package com.cydatia.imhapi.domain.bank.document

import android.content.Context

import com.cydatia.imhapi.bankdata.repository.documents.DocumentRepository
import com.cydatia.imhapi.bankdata.source.document.DocumentDataSource
import com.cydatia.imhapi.network.model.document.DocumentModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class DocumentUseCase(private val documentDataSource: DocumentDataSource) :
    DocumentRepository {

    override suspend fun get(context: Context): ResultType<DocumentModel, out ErrorType> {
        return documentDataSource.get(context)
    }
}

/*
 * Declares one suspending fetch of a DocumentModel, given an Android Context, returning success or
 * an error type.
 */
package com.cydatia.imhapi.bankdata.repository.documents

import android.content.Context

import com.cydatia.imhapi.network.model.document.DocumentModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface DocumentRepository {
    suspend fun get(context: Context): ResultType<DocumentModel, out ErrorType>
}

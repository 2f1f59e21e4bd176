/*
 * Describes the investor documents screen: error, loading and empty-view flags, plus the documents
 * to list.
 */
package com.cydatia.imhapi.reports.uistate

import com.cydatia.imhapi.domain.investordocuments.model.InvestorDocumentsUiModel

data class InvestorDocumentsUiState(
    val isError: Boolean = false,
    val isLoading: Boolean = true,
    val investorsDocuments: List<InvestorDocumentsUiModel> = emptyList(),
    val emptyStateVisible: Boolean = false
){
    companion object {
        val Empty = InvestorDocumentsUiState()
        val Loading = InvestorDocumentsUiState(isLoading = true)
        /**
         * These getters let Java call empty() and loading().
         */
        @get:JvmName("empty") val empty get() = Empty
        @get:JvmName("loading") val loading get() = Loading
    }
}

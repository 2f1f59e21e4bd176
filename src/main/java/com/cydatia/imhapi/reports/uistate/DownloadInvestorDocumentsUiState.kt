/*
 * Holds error and loading flags for a document download; Empty has both false, while Loading sets
 * only isLoading.
 */
package com.cydatia.imhapi.reports.uistate

data class DownloadInvestorDocumentsUiState(
    val isError: Boolean = false,
    val isLoading: Boolean = false
){
    companion object {
        val Empty = DownloadInvestorDocumentsUiState()
        val Loading = DownloadInvestorDocumentsUiState(isLoading = true)
        /**
         * Lets Java read Empty through a getter named empty().
         */
        @get:JvmName("empty") val empty get() = Empty
    }
}

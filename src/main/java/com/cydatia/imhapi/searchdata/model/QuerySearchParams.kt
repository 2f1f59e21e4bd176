/*
 * Holds the text of a search query, which is empty by default.
 */
package com.cydatia.imhapi.searchdata.model

data class QuerySearchParams(
    val query: String = ""
)

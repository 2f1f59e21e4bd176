/*
 * Holds the search text that SearchTickerInput_InputAdapter sends unchanged under the key query.
 */
package com.cydatia.imhapi.network.type

data class SearchTickerInput(
    val query: String
)

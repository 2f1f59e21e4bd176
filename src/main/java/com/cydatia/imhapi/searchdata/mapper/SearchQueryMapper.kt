/*
 * Converts a raw query string to QuerySearchParams and QuerySearchParams to the network
 * SearchTickerInput, copying only the query text.
 */
package com.cydatia.imhapi.searchdata.mapper

import com.cydatia.imhapi.network.type.SearchTickerInput
import com.cydatia.imhapi.searchdata.model.QuerySearchParams

fun QuerySearchParams.toSearchTickerInput(): SearchTickerInput = SearchTickerInput(
    query = query
)

fun String.toQuerySearchParams(): QuerySearchParams = QuerySearchParams(
    query = this
)

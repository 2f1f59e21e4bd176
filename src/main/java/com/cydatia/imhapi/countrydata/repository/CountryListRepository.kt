/*
 * Declares the contract for loading country models. The result is either the list or an ErrorType,
 * and filter defaults to false.
 */
package com.cydatia.imhapi.countrydata.repository

import android.content.Context

import com.cydatia.imhapi.network.model.country.CountryModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface CountryListRepository {
    suspend fun get(context: Context, filter: Boolean = false): ResultType<List<CountryModel>, ErrorType>
}

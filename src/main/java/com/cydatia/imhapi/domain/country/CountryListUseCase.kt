/*
 * Fulfils the country repository contract by handing each request straight to an injected data
 * source, with no caching, mapping or error handling of its own.
 */
package com.cydatia.imhapi.domain.country

import android.content.Context

import com.cydatia.imhapi.countrydata.repository.CountryListRepository
import com.cydatia.imhapi.countrydata.source.CountryListDataSource
import com.cydatia.imhapi.network.model.country.CountryModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class CountryListUseCase(
    private val countryDataSource: CountryListDataSource) : CountryListRepository {

    /**
     * The filter flag is passed through untouched.
     */
    override suspend fun get(
        context: Context,
        filter: Boolean
    ): ResultType<List<CountryModel>, ErrorType> =
        countryDataSource.get(context, filter)

}

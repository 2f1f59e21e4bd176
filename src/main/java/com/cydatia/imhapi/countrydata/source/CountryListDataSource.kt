/*
 * Loads the country list by reading JSON through CountryUtil and mapping it to CountryModel items
 * on the injected dispatcher. The outcome is wrapped in a ResultType.
 */
package com.cydatia.imhapi.countrydata.source

import android.content.Context

import com.cydatia.imhapi.countrydata.repository.CountryListRepository
import com.cydatia.imhapi.network.mapper.country.CountryMapper
import com.cydatia.imhapi.network.model.country.CountryModel
import com.cydatia.imhapi.network.util.CountryUtil
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryListDataSource(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : CountryListRepository {

    /**
     * The default for filter comes from the interface, because Kotlin overrides cannot declare
     * their own default values.
     */
    override suspend fun get(context: Context, filter: Boolean): ResultType<List<CountryModel>, ErrorType> {
        // The file read and the parsing both run on the dispatcher, which is Dispatchers.IO unless
        // a test passes another one.
        return withContext(dispatcher) {
            return@withContext try {
                val countryStr = CountryUtil.readJson(context = context)
                ResultType.Success(CountryMapper.transformStringToModel(countryStr, filter))
            } catch (e: IOException) {
                // Only an IOException becomes an Error result, and any other exception from
                // reading or mapping propagates to the caller.
                ResultType.Error(
                    ErrorType.Exception(
                        e
                    )
                )
            }
        }
    }
}

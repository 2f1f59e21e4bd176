/*
 * Declares a Retrofit service whose encrypt call POSTs a Data body to the "encrypt" path and
 * returns the reply as a Flow of Response wrapping a nullable String. The companion builds one
 * instance from HapiManager's Retrofit for callers to reuse.
 */
package com.cydatia.imhapi.bankdata.source.banking

import com.github.nikolaymenzhulin.flow_response_retrofit_adapter.response.Response
import com.cydatia.imhapi.bankdata.source.banking.model.Data
import com.cydatia.imhapi.network.HapiManager
import kotlinx.coroutines.flow.Flow
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

interface BankingEncryptDataSource {

    @POST("encrypt")
    fun encrypt(@Body request: Data): Flow<Response<String?>>

    companion object {
        private val retrofit: Retrofit = HapiManager.retrofit()
        val bankingEncryptDataSourceRetrofitInstance: BankingEncryptDataSource = retrofit.create(BankingEncryptDataSource::class.java)
    }

}

/*
 * Declares a Retrofit service that POSTs a ComplianceEncryptData body to the relative path encrypt
 * and exposes the reply as a Flow of Response<String>. Its companion object builds one shared
 * implementation from the Retrofit instance returned by HapiManager.retrofit().
 */
package com.cydatia.imhapi.registerdata.source.compliance

import com.github.nikolaymenzhulin.flow_response_retrofit_adapter.response.Response
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.registerdata.source.compliance.model.ComplianceEncryptData

import kotlinx.coroutines.flow.Flow

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

interface ComplianceEncryptDataSource {

    ///////////////////////////////////////////////
    // ENCRYPT COMPLIANCE DATA
    ///////////////////////////////////////////////

    @POST("encrypt")
    fun complianceEncrypt(
        @Body data: ComplianceEncryptData
    ): Flow<Response<String>>

    ///////////////////////////////////////////////
    // STATIC COMPANION
    ///////////////////////////////////////////////


    companion object {

        // This is evaluated once, the first time the companion object is accessed, so HapiManager
        // must be able to supply its Retrofit by then.
        private val retrofit: Retrofit = HapiManager.retrofit()

        // The Flow return type only works if that Retrofit instance has a Flow call adapter
        // registered.
        val complianceEncryptDataSourceRetrofitInstance: ComplianceEncryptDataSource =
            retrofit.create(ComplianceEncryptDataSource::class.java)

    }
}

/*
 * Maps a device-token update request to the data source's input, calls the data source, and
 * re-emits its results as UI states. A success yields only the response's status code, and an
 * ErrorType.Error failure yields UIState.Failure with its error model.
 */
package com.cydatia.imhapi.domain.auth.devicetoken

import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.logindata.mapper.UpdateDeviceTokenMapper
import com.cydatia.imhapi.logindata.model.UpdateDeviceTokenRequest
import com.cydatia.imhapi.logindata.source.devicetoken.DeviceTokenDataSource
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeviceTokenUseCase(private val deviceTokenDataSource: DeviceTokenDataSource) :
    FlowUseCase<UpdateDeviceTokenRequest, String>() {

    override suspend fun execute(parameters: UpdateDeviceTokenRequest): Flow<UIState<String>> {
        val gqlData = UpdateDeviceTokenMapper.transformUpdateDeviceTokenRequestToInput(parameters)
        // updateDeviceToken is called once for each execute call, while its results are read only
        // when the returned flow is collected.
        val result = deviceTokenDataSource.updateDeviceToken(gqlData)

            // Map network results to UI states; non-Error failures are dropped.
            return flow {
                result.collect {
                    when (it) {
                        is ResultType.Success -> {
                            emit(UIState.Success(it.value.statusCode))
                        }

                        is ResultType.Error -> {
                            // The error value is checked by type because only ErrorType.Error
                            // carries an errorModel to pass on.
                            val errorState = it.value
                            if (errorState is ErrorType.Error) {
                                emit(UIState.Failure(errorState.errorModel))
                            }
                        }
                        else -> {}
                    }
                }
            }

    }
}

/*
 * Declares the contract for sending a device token update, returning a flow of either the
 * mutation's result or an error.
 */
package com.cydatia.imhapi.logindata.repository.devicetoken

import com.cydatia.imhapi.network.UpdateDeviceTokenMutation
import com.cydatia.imhapi.network.type.UpdateDeviceTokenInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow

interface DeviceTokenRepository {
    suspend fun updateDeviceToken(updateDeviceTokenInput: UpdateDeviceTokenInput): Flow<ResultType<UpdateDeviceTokenMutation.UpdateDeviceToken, out ErrorType>>
}

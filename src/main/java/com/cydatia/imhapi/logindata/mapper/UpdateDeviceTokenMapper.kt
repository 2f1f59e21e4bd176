/*
 * Converts a device-token request to the network input, and builds a request from token and device
 * strings.
 */
package com.cydatia.imhapi.logindata.mapper

import com.cydatia.imhapi.logindata.model.UpdateDeviceTokenRequest
import com.cydatia.imhapi.network.type.UpdateDeviceTokenInput

object UpdateDeviceTokenMapper {
    /**
     * A null token becomes an empty string.
     */
    fun transformUpdateDeviceTokenRequestToInput(request: UpdateDeviceTokenRequest): UpdateDeviceTokenInput =
        UpdateDeviceTokenInput(request.token ?: "", request.device)

    fun transformDataToUpdateDeviceTokenRequest(
        token: String,
        device: String
    ): UpdateDeviceTokenRequest =
        UpdateDeviceTokenRequest(token, device)
}

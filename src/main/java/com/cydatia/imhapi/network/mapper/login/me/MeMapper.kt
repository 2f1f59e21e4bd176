/*
 * Builds a MeModel from the user-info query result by copying name, last name, country, email and
 * phone.
 */
package com.cydatia.imhapi.network.mapper.login.me

import com.cydatia.imhapi.network.UserInfoQuery
import com.cydatia.imhapi.network.model.login.me.MeModel

object MeMapper {

    /**
     * The first field is always an empty string, and status is stored as its toString() text.
     */
    fun transformResponseToModel(userInfo: UserInfoQuery.UserInfo): MeModel =
        MeModel(
            "",
            userInfo.name,
            userInfo.lastName,
            userInfo.country,
            userInfo.email,
            userInfo.phone,
            userInfo.status.toString()
        )
}

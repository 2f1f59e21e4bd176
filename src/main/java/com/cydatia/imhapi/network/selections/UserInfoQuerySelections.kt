/*
 * Describes the response shape of the userInfo query. Root selects a non-null User object and
 * nests the six profile fields from the private list beneath it.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.User
import com.cydatia.imhapi.network.type.UserStateEnum

public object UserInfoQuerySelections {
    /**
     * name and lastName are nullable strings. country, email and phone are non-null strings, and
     * status is a non-null UserStateEnum value.
     */
    private val userInfo = listOf(
        CompiledField.Builder(
            name = "name",
            type = CompiledStringType
        ).build(),
        CompiledField.Builder(
            name = "lastName",
            type = CompiledStringType
        ).build(),
        CompiledField.Builder(
            name = "country",
            type = CompiledStringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "email",
            type = CompiledStringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "phone",
            type = CompiledStringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = UserStateEnum.type.notNull()
        ).build()
    )

    /**
     * No arguments call is made here, so userInfo is selected without an input variable.
     */
    public val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userInfo",
            type = User.type.notNull()
        ).selections(userInfo).build()
    )
}

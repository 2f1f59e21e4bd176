/*
 * Describes the response shape of the userStatus query. Root selects the non-null UserState
 * object, passes the operation's input variable as the input argument, and nests the private list
 * beneath it.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.UserState
import com.cydatia.imhapi.network.type.UserStateEnum

public object UserStatusQuerySelections {
    /**
     * The only field read is status, a non-null UserStateEnum value.
     */
    private val userStatus = listOf(
        CompiledField.Builder(
            name = "status",
            type = UserStateEnum.type.notNull()
        ).build()
    )

    public val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userStatus",
            type = UserState.type.notNull()
        ).arguments(listOf(
            CompiledArgument("input", CompiledVariable("input"))
        )).selections(userStatus).build()
    )
}

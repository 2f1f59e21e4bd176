/*
 * Describes the response shape of the updateDeviceToken mutation. The single top-level field
 * receives the operation's input variable as its argument and returns a non-null SuccessResponse,
 * from which only statusCode is selected.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.SuccessResponse

public object UpdateDeviceTokenMutationSelections {
    /**
     * statusCode is selected as a non-null string, not a number.
     */
    private val updateDeviceToken = listOf(
        CompiledField.Builder(
            name = "statusCode",
            type = CompiledStringType.notNull()
        ).build()
    )

    public val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateDeviceToken",
            type = SuccessResponse.type.notNull()
        ).arguments(listOf(
            CompiledArgument("input", CompiledVariable("input"))
        )).selections(updateDeviceToken).build()
    )
}

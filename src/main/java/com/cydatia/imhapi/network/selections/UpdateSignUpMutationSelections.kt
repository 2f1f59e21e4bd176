/*
 * Describes the response shape of the updateSignUp mutation. Root selects the one top-level field,
 * binds the operation's input variable to its input argument, and nests the private list beneath
 * it.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.SuccessResponse

public object UpdateSignUpMutationSelections {
    /**
     * The only field read back is statusCode, a non-null string on the SuccessResponse result.
     */
    private val updateSignUp = listOf(
        CompiledField.Builder(
            name = "statusCode",
            type = CompiledStringType.notNull()
        ).build()
    )

    public val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateSignUp",
            type = SuccessResponse.type.notNull()
        ).arguments(listOf(
            CompiledArgument("input", CompiledVariable("input"))
        )).selections(updateSignUp).build()
    )
}

/*
 * Describes the response shape of the validateEmailConfirmationCode mutation. Root selects that
 * one field, binds its input argument to the operation variable named input, and nests the private
 * list as its selections.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.SuccessResponse

public object ValidateEmailConfirmationCodeMutationSelections {
    /**
     * Only statusCode is read from the non-null SuccessResponse, and it is itself a non-null
     * string.
     */
    private val validateEmailConfirmationCode = listOf(
        CompiledField.Builder(
            name = "statusCode",
            type = CompiledStringType.notNull()
        ).build()
    )

    public val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "validateEmailConfirmationCode",
            type = SuccessResponse.type.notNull()
        ).arguments(listOf(
            CompiledArgument("input", CompiledVariable("input"))
        )).selections(validateEmailConfirmationCode).build()
    )
}

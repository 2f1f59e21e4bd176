/*
 * Describes the response shape of the validateRecoveryPassword mutation. Root selects that field
 * with the input variable bound to its input argument, and the result is a non-null
 * RecoveryPasswordToken object.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.RecoveryPasswordToken

public object ValidateRecoveryPasswordMutationSelections {
    /**
     * The result is read only for its token, a non-null string, rather than the statusCode field
     * that the other mutations select.
     */
    private val validateRecoveryPassword = listOf(
        CompiledField.Builder(
            name = "token",
            type = CompiledStringType.notNull()
        ).build()
    )

    public val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "validateRecoveryPassword",
            type = RecoveryPasswordToken.type.notNull()
        ).arguments(listOf(
            CompiledArgument("input", CompiledVariable("input"))
        )).selections(validateRecoveryPassword).build()
    )
}

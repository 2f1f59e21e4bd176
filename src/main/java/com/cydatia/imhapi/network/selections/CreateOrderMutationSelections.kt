/*
 * Holds the Apollo compiled selection tree for the createOrder mutation: root binds the
 * operation's input variable to its input argument and returns a non-null Order, of which only the
 * four fields in the private createOrder list are read.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.cydatia.imhapi.network.type.Order

object CreateOrderMutationSelections {
    /**
     * All four fields are non-null; createdAt and updatedAt are typed as floats, so timestamps
     * arrive as numbers rather than strings.
     */
    private val createOrder: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderId",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = CompiledNotNullType(CompiledFloatType)
        ).build(),
        CompiledField.Builder(
            name = "updatedAt",
            type = CompiledNotNullType(CompiledFloatType)
        ).build()
    )

    /**
     * createOrder must stay declared above root, since object properties initialize in declaration
     * order and root reads it while building.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createOrder",
            type = CompiledNotNullType(Order.type)
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "input",
                    value = CompiledVariable("input")
                )
            )
        ).selections(
            createOrder
        ).build()
    )
}

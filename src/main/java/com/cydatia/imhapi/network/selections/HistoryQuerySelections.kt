/*
 * Builds the compiled selection tree for the history query, which returns one list of mixed
 * history entries. The tree nests four levels: root selects history with the input variable,
 * history selects the non-null histories list, each History entry selects three nullable branches
 * (order, cashMovement, dividend), and each branch selects its own scalar fields. The leaf lists
 * are declared first and the outer ones after them, because each property reads the ones above it
 * while the object initializes.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.cydatia.imhapi.network.type.CashMovement
import com.cydatia.imhapi.network.type.Dividend
import com.cydatia.imhapi.network.type.History
import com.cydatia.imhapi.network.type.HistoryList
import com.cydatia.imhapi.network.type.Order

object HistoryQuerySelections {
    /**
     * Scalar fields read for an order entry. limitPrice, stopPrice, avgPrice, quantityShares and
     * notional are nullable and may come back null; the identifiers, status, action, type,
     * quantity, quantityType, ticker, tradingType and timestamps are non-null. marketTime is a
     * string while createdAt and updatedAt are floats, so these time-related fields arrive as
     * different types.
     */
    private val order: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderId",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "action",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "limitPrice",
            type = CompiledFloatType
        ).build(),
        CompiledField.Builder(
            name = "stopPrice",
            type = CompiledFloatType
        ).build(),
        CompiledField.Builder(
            name = "quantity",
            type = CompiledNotNullType(CompiledFloatType)
        ).build(),
        CompiledField.Builder(
            name = "quantityType",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "marketTime",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "ticker",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "tradingType",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "avgPrice",
            type = CompiledFloatType
        ).build(),
        CompiledField.Builder(
            name = "quantityShares",
            type = CompiledFloatType
        ).build(),
        CompiledField.Builder(
            name = "notional",
            type = CompiledFloatType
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
     * Fields read for a cash movement entry; every one is non-null, amount is a float, and the two
     * timestamps use the same float type as the order timestamps.
     */
    private val cashMovement: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cashMovementId",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "amount",
            type = CompiledNotNullType(CompiledFloatType)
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
     * Fields read for a dividend entry; it shares state, amount, createdAt and updatedAt with
     * cashMovement but carries dividendId and name instead of cashMovementId and type. All are
     * non-null.
     */
    private val dividend: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "dividendId",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = CompiledNotNullType(CompiledStringType)
        ).build(),
        CompiledField.Builder(
            name = "amount",
            type = CompiledNotNullType(CompiledFloatType)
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
     * Selections for one History entry. All three branches are nullable, and nothing here
     * guarantees that exactly one is filled, so code consuming an entry has to test each branch
     * rather than assume which one is present.
     */
    private val histories: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "order",
            type = Order.type
        ).selections(
            order
        ).build(),
        CompiledField.Builder(
            name = "cashMovement",
            type = CashMovement.type
        ).selections(
            cashMovement
        ).build(),
        CompiledField.Builder(
            name = "dividend",
            type = Dividend.type
        ).selections(
            dividend
        ).build()
    )

    /**
     * histories is a non-null list of non-null History items, so an empty history arrives as an
     * empty list, never null, and no element is null.
     */
    private val history: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "histories",
            type = CompiledNotNullType(
                CompiledListType(
                    ofType = CompiledNotNullType(
                        History.type
                    )
                )
            )
        ).selections(
            histories
        ).build()
    )

    /**
     * Unlike the other roots, this builder passes name and type positionally; the result is still
     * the field history of non-null HistoryList, with input bound to the operation variable input.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "history",
            CompiledNotNullType(HistoryList.type)
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "input",
                    value = CompiledVariable("input")
                )
            )
        ).selections(
            history
        ).build()
    )
}

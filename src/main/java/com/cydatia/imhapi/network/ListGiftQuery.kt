/*
 * Defines a GraphQL query, run through Apollo, that takes no variables and fetches the user's
 * gifts grouped as unclaimed, pending and claimed, plus a list of friends. The Query methods give
 * Apollo the query text, name, id, root selections and the response adapter. The adapter reads the
 * JSON reply into the nested Data classes below.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.ListGiftQuery_ResponseAdapter
import com.cydatia.imhapi.network.selections.ListGiftQuerySelections

class ListGiftQuery : Query<ListGiftQuery.Data> { 
    override fun adapter(): Adapter<Data> = ListGiftQuery_ResponseAdapter.Data.obj()
    /**
     * Roots the selection set at the Query type under "data"; these selections should list the
     * same fields as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(ListGiftQuerySelections.root).build()
    override fun name(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT
    override fun id(): String = OPERATION_ID

    /**
     * The body is empty because the query text declares no arguments.
     */
    override fun serializeVariables(
        writer : JsonWriter,
        customScalarAdapters : CustomScalarAdapters
    ) { /* no variable to serialize */ }

    data class Data(
        val getListOfGiftsByUser : GetListOfGiftsByUser
    ) : Query.Data

    /**
     * The three gift lists are non-null, so an empty group arrives as an empty list, not null.
     */
    data class GetListOfGiftsByUser(
        val unclaimed : List<Unclaimed>,
        val pending : List<Pending>,
        val claimed : List<Claimed>,
        val friends : List<Friend>
    )

    /**
     * Unclaimed, Pending and Claimed have the same fields but are separate classes, one per list;
     * only _id is non-null.
     */
    data class Unclaimed(
        val _id : String,
        val name : String?,
        val createdAt : Double?,
        val ticker : String?,
        val shares : Double?,
        val notional : Double?,
        val state : String?
    )

    data class Pending(
        val _id : String,
        val name : String?,
        val createdAt : Double?,
        val ticker : String?,
        val shares : Double?,
        val notional : Double?,
        val state : String?
    )

    data class Claimed(
        val _id : String,
        val name : String?,
        val createdAt : Double?,
        val ticker : String?,
        val shares : Double?,
        val notional : Double?,
        val state : String?
    )

    /**
     * Friend has just email and createdAt, both nullable.
     */
    data class Friend(
        val email : String?,
        val createdAt : Double?
    )

    companion object {
        const val OPERATION_ID: String =
                "a8736190067b7020805158397e5eb0be9ae62782a00372f33556530993712468"

        /**
         * The server runs this text, while the adapter reads the reply by these field names, so
         * both must change together.
         */
        const val OPERATION_DOCUMENT: String = "query listGift { getListOfGiftsByUser { unclaimed { _id name createdAt ticker shares notional state } pending { _id name createdAt ticker shares notional state } claimed { _id name createdAt ticker shares notional state } friends { email createdAt } } }"

        const val OPERATION_NAME: String = "listGift"
    }
}

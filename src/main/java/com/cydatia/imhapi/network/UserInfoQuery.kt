/*
 * Defines a GraphQL query with no variables that asks for the userInfo object and its name,
 * lastName, country, email, phone and status fields. The Apollo runtime reads id(), document() and
 * name() to build the request, and sends no variables. It parses the response through adapter()
 * into Data and UserInfo. rootField() gives the same field tree, starting at the Query root.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.UserInfoQuery_ResponseAdapter
import com.cydatia.imhapi.network.selections.UserInfoQuerySelections
import com.cydatia.imhapi.network.type.UserStateEnum

class UserInfoQuery : Query<UserInfoQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // This operation has no variables to write
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * obj() wraps the generated object adapter so it reads the JSON object under "data" into Data.
     */
    override fun adapter(): Adapter<Data> = UserInfoQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(UserInfoQuerySelections.root).build()

    /**
     * In UserInfo, only name and lastName are nullable. The other four fields are declared
     * non-null.
     */
    data class Data (val userInfo: UserInfo) : Query.Data

    data class UserInfo (
            val name: String?,
            val lastName: String?,
            val country: String,
            val email: String,
            val phone: String,
            val status: UserStateEnum
    )

    companion object {
        const val OPERATION_ID: String = "ebea327d981c242f24928714fa28718e3e9c551eda7c668351464f52aeec368b"

        /**
         * This field list must match UserInfo's properties and the selections used by rootField().
         */
        const val OPERATION_DOCUMENT: String =
            "query userInfo { userInfo { name lastName country email phone status } }"

        const val OPERATION_NAME: String = "userInfo"
    }
}

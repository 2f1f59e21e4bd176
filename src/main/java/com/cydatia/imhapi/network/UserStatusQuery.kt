/*
 * Defines a GraphQL query that sends one UserStatusInput variable and reads back the userStatus
 * object's status value. The Apollo runtime takes the request text from document(), and
 * serializeVariables() writes input through the variables adapter. adapter() then turns the
 * response into Data holding a single UserStatusEnum.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.UserStatusQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.UserStatusQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.UserStatusQuerySelections
import com.cydatia.imhapi.network.type.UserStateEnum
import com.cydatia.imhapi.network.type.UserStatusInput

/**
 * As a data class, two queries with equal input values are equal and have the same hashCode.
 */
data class UserStatusQuery(val input: UserStatusInput) : Query<UserStatusQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "4093e1e385985c191d2cfefa952ca092812fac4ece689f7683c43cabf7a669e5"

        const val OPERATION_DOCUMENT: String =
                "query userStatus(${'$'}input: UserStatusInput!) { userStatus(input: ${'$'}input) { status } }"

        const val OPERATION_NAME: String = "userStatus"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter receives this whole query object and reads input from it to write the
        // variables JSON.
        UserStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UserStatusQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(UserStatusQuerySelections.root).build()

    data class Data (val userStatus: UserStatus) : Query.Data

    /**
     * status is non-null, so every parsed response carries a UserStateEnum value.
     */
    data class UserStatus (val status: UserStateEnum)
}

/*
 * Defines a GraphQL mutation that sends a ConfirmationCodeInput and reads back the statusCode
 * string of validateEmailConfirmationCode. serializeVariables() hands this object to the variables
 * adapter, which writes input as the $input variable declared in the document. adapter() parses
 * the reply into Data. rootField() starts at the Mutation root type, so it differs from the query
 * files, which start at Query.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.ValidateEmailConfirmationCodeMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.ValidateEmailConfirmationCodeMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.ValidateEmailConfirmationCodeMutationSelections
import com.cydatia.imhapi.network.type.ConfirmationCodeInput

/**
 * Equality and hashCode follow input, so two mutations built from equal inputs compare equal.
 */
data class ValidateEmailConfirmationCodeMutation(
        val input: ConfirmationCodeInput
) : Mutation<ValidateEmailConfirmationCodeMutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ValidateEmailConfirmationCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ValidateEmailConfirmationCodeMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(ValidateEmailConfirmationCodeMutationSelections.root).build()

    data class Data (val validateEmailConfirmationCode: ValidateEmailConfirmationCode) : Mutation.Data

    /**
     * statusCode is a plain non-null String, not an enum, so callers must compare its text
     * themselves.
     */
    data class ValidateEmailConfirmationCode (val statusCode: String)

    companion object {
        const val OPERATION_ID: String = "f3332c099fb75b9d56f2063d3d341b1d8411adfe1a94845913843eb67e3150ff"

        const val OPERATION_DOCUMENT: String =
                "mutation validateEmailConfirmationCode(${'$'}input: ConfirmationCodeInput!) { validateEmailConfirmationCode(input: ${'$'}input) { statusCode } }"

        const val OPERATION_NAME: String = "validateEmailConfirmationCode"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
}

/*
 * Describes the sendEmailVerificationCode GraphQL mutation for the Apollo client. The mutation
 * carries one EmailVerificationCodeInput, which the variables adapter writes out as the $input
 * variable. The response adapter parses the reply into Data, which holds a single statusCode
 * string. The id, name and document come from fixed companion constants, so instances differ only
 * by their input.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.adapter.SendEmailVerificationCodeMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.SendEmailVerificationCodeMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.SendEmailVerificationCodeMutationSelections
import com.cydatia.imhapi.network.type.EmailVerificationCodeInput

data class SendEmailVerificationCodeMutation(val input: EmailVerificationCodeInput) : Mutation<SendEmailVerificationCodeMutation.Data> {
  /**
   * Mirrors the reply's shape, data.sendEmailVerificationCode.statusCode, which matches the
   * selection set in OPERATION_DOCUMENT.
   */
  data class Data(val sendEmailVerificationCode: SendEmailVerificationCode) : Mutation.Data

  data class SendEmailVerificationCode(val statusCode: String)

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = SendEmailVerificationCodeMutation_ResponseAdapter.Data.obj(false)

  /**
   * Writes this instance's input as the JSON variables object, which gives the $input placeholder
   * in the document its value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SendEmailVerificationCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(SendEmailVerificationCodeMutationSelections.root).build()

  companion object {
    const val OPERATION_ID: String =
        "5c6a98165b6b183f0920382d3eeaf77c354b278f2ff1d763c4553b5fa5b48587"

    // The ${'$'} expression yields a literal dollar sign, which stops Kotlin from reading $input
    // as a string template.
    const val OPERATION_DOCUMENT: String =
        "mutation sendEmailVerificationCode(${'$'}input: EmailVerificationCodeInput!) { sendEmailVerificationCode(input: ${'$'}input) { statusCode } }"

    const val OPERATION_NAME: String = "sendEmailVerificationCode"
  }
}

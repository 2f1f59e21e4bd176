/*
 * Describes a GraphQL mutation that takes one ResetPasswordInput and reads back a status code
 * string. The operation's id, text and name come from companion constants. The variables adapter
 * writes the input, and the response adapter parses the reply into the nested Data and
 * ResetPassword classes.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.adapter.ResetPasswordMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.ResetPasswordMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.ResetPasswordMutationSelections
import com.cydatia.imhapi.network.type.ResetPasswordInput

data class ResetPasswordMutation(
  val input: ResetPasswordInput
) : Mutation<ResetPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj(false) wraps the Data adapter as an unbuffered object adapter, so the reply is read
   * straight into Data.
   */
  override fun adapter(): Adapter<Data> = ResetPasswordMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ResetPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root field is named data and typed Mutation, and its child fields come from the selections
   * object.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(ResetPasswordMutationSelections.root).build()

  data class Data(
    val resetPassword: ResetPassword
  ) : Mutation.Data

  /**
   * Holds only statusCode, the one field the document selects.
   */
  data class ResetPassword(
    val statusCode: String
  )

  /**
   * Each $ in the document is escaped so Kotlin keeps $input as literal text instead of reading it
   * as a string template.
   */
  companion object {
    const val OPERATION_ID: String =
        "177960483e3e0492c23d8b8b680bd2bb7867dd657124ab1f4cfa03be7ff3a8d4"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation resetPassword($input: ResetPasswordInput!) {
     *   resetPassword(input: $input) {
     *     statusCode
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation resetPassword(\$input: ResetPasswordInput!) { resetPassword(input: \$input)" +
        " { statusCode } }"

    const val OPERATION_NAME: String = "resetPassword"
  }
}

/*
 * Describes a GraphQL mutation that sends one SaveReferredInput and receives a status code string.
 * Companion constants give id(), document() and name() their values. The variables adapter
 * serializes the input, and the response adapter reads the reply into the nested Data and
 * SaveReferred classes.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.adapter.SaveReferredMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.SaveReferredMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.SaveReferredMutationSelections
import com.cydatia.imhapi.network.type.SaveReferredInput

data class SaveReferredMutation(
  val input: SaveReferredInput
) : Mutation<SaveReferredMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The false flag to obj leaves the object adapter unbuffered, so it reads straight into Data.
   */
  override fun adapter(): Adapter<Data> = SaveReferredMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SaveReferredMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root is a field called data of type Mutation, whose children come from the selections
   * object.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(SaveReferredMutationSelections.root).build()

  data class Data(
    val saveReferred: SaveReferred
  ) : Mutation.Data

  /**
   * Carries the single statusCode field that the document asks for.
   */
  data class SaveReferred(
    val statusCode: String
  )

  companion object {
    const val OPERATION_ID: String =
        "e7c3795ff04d15a2c4e33050bbdd1d2cc3047f3b7331b131aeadbde166f9447f"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation saveReferred($input: SaveReferredInput!) {
     *   saveReferred(input: $input) {
     *     statusCode
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation saveReferred(\$input: SaveReferredInput!) { saveReferred(input: \$input) {" +
        " statusCode } }"

    /**
     * Matches the operation name written after the mutation keyword in the document.
     */
    const val OPERATION_NAME: String = "saveReferred"
  }
}

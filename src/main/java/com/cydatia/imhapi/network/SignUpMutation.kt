/*
 * Defines the signUp GraphQL mutation. SignUpMutation_VariablesAdapter writes a SignUpUserInput
 * out as the $input variable. SignUpMutation_ResponseAdapter reads the server reply into Data,
 * whose signUp object holds only a statusCode string. Because SignUpMutation is a data class, two
 * values with equal inputs compare equal.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.adapter.SignUpMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.SignUpMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.SignUpMutationSelections
import com.cydatia.imhapi.network.type.SignUpUserInput

data class SignUpMutation(val input: SignUpUserInput) : Mutation<SignUpMutation.Data> {
  data class Data(val signUp: SignUp) : Mutation.Data

  data class SignUp(val statusCode: String)

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = SignUpMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SignUpMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Builds the root field named data on the Mutation type and attaches the selection tree from
   * SignUpMutationSelections.root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(SignUpMutationSelections.root).build()

  companion object {
    const val OPERATION_ID: String =
        "1d10e861487a1e6c2e09450addb1fdc50656146a32c81f8c3d9d713d4f80f443"

    // Here \$ escapes the dollar sign, which has the same effect as ${'$'} in the email
    // verification mutation.
    const val OPERATION_DOCUMENT: String =
        "mutation signUp(\$input: SignUpUserInput!) { signUp(input: \$input) { statusCode } }"

    const val OPERATION_NAME: String = "signUp"
  }
}

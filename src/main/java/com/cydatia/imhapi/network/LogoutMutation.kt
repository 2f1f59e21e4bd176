/*
 * Describes the GraphQL logout mutation, which takes no variables. The client sends the document
 * or its identifier with an empty variable set. adapter() reads the reply into Data, whose logout
 * field carries a statusCode string.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.LogoutMutation_ResponseAdapter
import com.cydatia.imhapi.network.selections.LogoutMutationSelections

/**
 * Unlike the operations that take input, this is a plain class with no properties, so every
 * instance describes the same request.
 */
class LogoutMutation : Mutation<LogoutMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

  // The operation takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The root field is named data and typed Mutation, so the selection tree lines up with the
   * object under data in the JSON reply.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(LogoutMutationSelections.root).build()

  data class Data(
    val logout: Logout,
  ) : Mutation.Data

  data class Logout(
    val statusCode: String,
  )

  companion object {
    const val OPERATION_ID: String = "73ad3d4dca842f80bb9fa46999028c4a49dd3df312596d57e9329a94ea4aafd8"

    const val OPERATION_DOCUMENT: String = "mutation logout { logout { statusCode } }"

    const val OPERATION_NAME: String = "logout"
  }
}

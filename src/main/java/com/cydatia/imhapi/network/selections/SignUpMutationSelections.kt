/*
 * Describes, in Apollo's compiled form, the result shape of the signUp mutation: a single non-null
 * SuccessResponse field that receives the operation's input variable as its input argument and
 * selects only the non-null statusCode string.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.SuccessResponse

object SignUpMutationSelections {
  private val signUp: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "statusCode",
          CompiledStringType.notNull()
      ).build()
  )

  /**
   * root is the only public member; the nested list stays private.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "signUp",
          SuccessResponse.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(signUp)
      .build()
  )
}

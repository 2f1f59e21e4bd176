/*
 * Describes, in Apollo's compiled form, the result of the refreshToken mutation: root selects a
 * non-null AuthPayload field, passing the operation's input variable as its input argument, and
 * reads two non-null strings from it.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.AuthPayload

object RefreshTokenMutationSelections {
  /**
   * The nested refreshToken string is a different field from the top-level refreshToken it sits
   * under; the two are told apart by nesting, not by name.
   */
  private val refreshToken: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "token",
          CompiledStringType.notNull()
      ).build(),
      CompiledField.Builder(
          "refreshToken",
          CompiledStringType.notNull()
      ).build()
  )

  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "refreshToken",
          AuthPayload.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(refreshToken)
      .build()
  )
}

/*
 * Describes, in Apollo's compiled form, what the resetPassword mutation reads back: one non-null
 * SuccessResponse field, called with the operation's input variable, from which only the non-null
 * statusCode string is selected.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.SuccessResponse

object ResetPasswordMutationSelections {
  /**
   * Must stay above root, since root embeds this list while the object initializes.
   */
  private val resetPassword: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "statusCode",
          CompiledStringType.notNull()
      ).build()
  )

  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "resetPassword",
          SuccessResponse.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(resetPassword)
      .build()
  )
}

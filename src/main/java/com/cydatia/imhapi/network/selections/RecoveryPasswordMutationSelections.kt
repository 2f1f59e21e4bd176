/*
 * Describes, in Apollo's compiled form, which fields the recoveryPassword mutation reads back:
 * root holds one non-null SuccessResponse field whose input argument is bound to the operation's
 * input variable, and that field selects only statusCode.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.SuccessResponse

object RecoveryPasswordMutationSelections {
  /**
   * Declared before root because object properties initialize top to bottom and root reads this
   * list when it is built.
   */
  private val recoveryPassword: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "statusCode",
          CompiledStringType.notNull()
      ).build()
  )

  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "recoveryPassword",
          SuccessResponse.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(recoveryPassword)
      .build()
  )
}

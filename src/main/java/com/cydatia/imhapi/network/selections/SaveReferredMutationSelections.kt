/*
 * Describes, in Apollo's compiled form, the result shape of the saveReferred mutation: root holds
 * a single non-null SuccessResponse field that takes the operation's input variable as its input
 * argument and selects only statusCode.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.SuccessResponse

object SaveReferredMutationSelections {
  private val saveReferred: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "statusCode",
          CompiledStringType.notNull()
      ).build()
  )

  /**
   * Same shape as the other SuccessResponse mutations in this package; only the field name
   * differs.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "saveReferred",
          SuccessResponse.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(saveReferred)
      .build()
  )
}

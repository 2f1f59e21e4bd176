/*
 * Describes, in Apollo's compiled form, what the sendEmailVerificationCode mutation reads back:
 * one non-null SuccessResponse field, whose input argument is bound to the operation's input
 * variable, with statusCode as its only selected field.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.SuccessResponse

object SendEmailVerificationCodeMutationSelections {
  /**
   * statusCode is a non-null string; this list becomes the selection set of the root field below.
   */
  private val sendEmailVerificationCode: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "statusCode",
          CompiledStringType.notNull()
      ).build()
  )

  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "sendEmailVerificationCode",
          SuccessResponse.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(sendEmailVerificationCode)
      .build()
  )
}

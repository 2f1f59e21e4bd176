/*
 * Describes the login mutation's fields. The login field takes one argument, input, bound to the
 * operation variable of that name. It returns a non-null AuthPayload from which two non-null
 * strings, token and refreshToken, are read.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.AuthPayload

public object LoginMutationSelections {
  private val login: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = CompiledStringType.notNull()
    ).build(),
  )

  /**
   * The argument value is not fixed here: CompiledVariable names the variable input, whose value
   * comes with each execution.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "login",
      type =
          AuthPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "input",
        value =
            CompiledVariable("input")
      )
    )).selections(login).build(),
  )
}

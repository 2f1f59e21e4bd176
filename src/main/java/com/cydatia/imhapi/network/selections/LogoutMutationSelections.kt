/*
 * Describes the logout mutation's fields: an argument-free logout field returning a non-null
 * SuccessResponse, from which only statusCode is read.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.SuccessResponse

public object LogoutMutationSelections {
  /**
   * statusCode is declared as a non-null string, not a number.
   */
  private val logout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statusCode",
      type = CompiledStringType.notNull()
    ).build(),
  )

  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logout",
      type =
          SuccessResponse.type.notNull()
    ).selections(logout).build(),
  )
}

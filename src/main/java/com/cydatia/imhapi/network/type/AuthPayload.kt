/*
 * Holds an Apollo ObjectType descriptor named AuthPayload, with no other settings.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class AuthPayload {
  companion object {
    val type: ObjectType = ObjectType(
      name = "AuthPayload",
      
      
    )
  }
}

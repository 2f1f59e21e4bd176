/*
 * Exposes the UserState object type name as a shared Apollo ObjectType descriptor.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class UserState {
  companion object {
    val type: ObjectType = ObjectType(name = "UserState")
  }
}

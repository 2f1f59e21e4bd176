/*
 * Exposes the GraphQL object type History as one shared Apollo ObjectType constant.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class History {
  companion object {
    val type: ObjectType = ObjectType("History")
  }
}

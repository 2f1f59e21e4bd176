package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the GraphQL object type Portfolio as one shared Apollo ObjectType constant.
 */
class Portfolio {
  companion object {
    val type: ObjectType = ObjectType("Portfolio")
  }
}

package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the GraphQL object type PortfolioBars as one shared Apollo ObjectType constant.
 */
class PortfolioBars {
  companion object {
    val type: ObjectType = ObjectType("PortfolioBars")
  }
}

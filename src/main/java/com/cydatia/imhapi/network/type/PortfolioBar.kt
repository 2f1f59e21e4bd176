package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the GraphQL object type PortfolioBar as one shared Apollo ObjectType constant.
 */
class PortfolioBar {
  companion object {
    val type: ObjectType = ObjectType("PortfolioBar")
  }
}

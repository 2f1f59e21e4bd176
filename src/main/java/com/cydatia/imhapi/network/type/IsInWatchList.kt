/*
 * Exposes the GraphQL object type IsInWatchList as one shared Apollo ObjectType constant.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class IsInWatchList {
  companion object {
    val type: ObjectType = ObjectType("IsInWatchList")
  }
}

/*
 * Holds the Apollo object type descriptor for the GraphQL type WatchList.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class WatchList {
  companion object {
    val type = ObjectType("WatchList")
  }
}

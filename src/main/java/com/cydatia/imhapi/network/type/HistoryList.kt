/*
 * Exposes the GraphQL object type HistoryList as one shared Apollo ObjectType constant.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class HistoryList {
  companion object {
    val type: ObjectType = ObjectType("HistoryList")
  }
}

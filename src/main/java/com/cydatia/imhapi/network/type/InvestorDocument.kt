/*
 * Exposes the GraphQL object type InvestorDocument as one shared Apollo ObjectType constant.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class InvestorDocument {
  companion object {
    val type: ObjectType = ObjectType("InvestorDocument")
  }
}

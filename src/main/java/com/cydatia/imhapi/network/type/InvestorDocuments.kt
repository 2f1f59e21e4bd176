/*
 * Exposes the GraphQL object type InvestorDocuments as one shared Apollo ObjectType constant.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class InvestorDocuments {
  companion object {
    val type: ObjectType = ObjectType("InvestorDocuments")
  }
}

package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the GraphQL object type ReferralUrl as one shared Apollo ObjectType constant.
 */
class ReferralUrl {
  companion object {
    val type: ObjectType = ObjectType("ReferralUrl")
  }
}

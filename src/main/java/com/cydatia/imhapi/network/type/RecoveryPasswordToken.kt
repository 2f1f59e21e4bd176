package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the GraphQL object type RecoveryPasswordToken as one shared Apollo ObjectType constant.
 */
class RecoveryPasswordToken {
  companion object {
    val type: ObjectType = ObjectType("RecoveryPasswordToken")
  }
}

/*
 * Provides the Apollo ObjectType descriptor named Bars for type references.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class Bars {
  companion object {
    val type: ObjectType = ObjectType(
      name = "Bars",
      
      
    )
  }
}

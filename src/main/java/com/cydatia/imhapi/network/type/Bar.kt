/*
 * Provides the Apollo ObjectType descriptor named Bar for type references.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class Bar {
  companion object {
    val type: ObjectType = ObjectType(
      name = "Bar",
      
      
    )
  }
}

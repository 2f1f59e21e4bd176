/*
 * Holds an Apollo ObjectType descriptor named Dividend, with no other settings.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class Dividend {
  companion object {
    val type: ObjectType = ObjectType(
      name = "Dividend",
      
      
    )
  }
}

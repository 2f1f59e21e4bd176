/*
 * Holds an Apollo ObjectType descriptor named GiftList, with no other settings.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class GiftList {
  companion object {
    val type: ObjectType = ObjectType(
      name = "GiftList",
      
      
    )
  }
}

/*
 * Exposes the TickerPriceDetail object type name as a shared Apollo ObjectType descriptor.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class TickerPriceDetail {
  companion object {
    val type: ObjectType = ObjectType(name = "TickerPriceDetail")
  }
}

/*
 * GraphQL input with a required type; from and to default to Absent, so Apollo leaves them out
 * unless set.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.Optional

data class HistoryInput(
  val type: String,
  val from: Optional<Double?> = Optional.Absent,
  val to: Optional<Double?> = Optional.Absent
)

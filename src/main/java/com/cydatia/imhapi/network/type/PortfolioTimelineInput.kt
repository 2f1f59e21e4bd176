/*
 * GraphQL input holding one required, non-null timeFilter string with no default.
 */
package com.cydatia.imhapi.network.type

data class PortfolioTimelineInput(
  val timeFilter: String
)

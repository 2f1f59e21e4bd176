/*
 * Describes the portfolio GraphQL query, which takes no variables. serializeVariables writes
 * nothing, and the reply is read into Data with four account amounts.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.PortfolioQuery_ResponseAdapter
import com.cydatia.imhapi.network.selections.PortfolioQuerySelections

/**
 * A plain class, so equality between two instances is by identity.
 */
class PortfolioQuery : Query<PortfolioQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // no variable to serialize
  }

  override fun adapter(): Adapter<Data> = PortfolioQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(PortfolioQuerySelections.root).build()

  data class Data(
    val portfolio: Portfolio,
  ) : Query.Data

  /**
   * All four amounts are non-null Doubles taken as they come; no rounding or formatting happens
   * here.
   */
  data class Portfolio(
    val portfolioPreviousClose: Double,
    val cash: Double,
    val buyingPower: Double,
    val cashOnHold: Double,
  )

  companion object {
    const val OPERATION_ID: String = "6cab6839f80eddac9fd4123f70bf5911918c8afec6a494ee80e3df9943318bc7"

    const val OPERATION_DOCUMENT: String =
        "query portfolio { portfolio { portfolioPreviousClose cash buyingPower cashOnHold } }"

    const val OPERATION_NAME: String = "portfolio"
  }
}

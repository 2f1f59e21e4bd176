/*
 * Converts a portfolio query's JSON response to and from PortfolioQuery.Data and its nested
 * Portfolio. Data handles the single "portfolio" member and passes its object to Portfolio through
 * obj(), which begins and ends the JSON object around it. Portfolio reads and writes four numbers
 * with DoubleAdapter. Reading accepts the members in any order, but writing always emits them in
 * one fixed order.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.PortfolioQuery

object PortfolioQuery_ResponseAdapter {
  object Data : Adapter<PortfolioQuery.Data> {
      /**
       * A name's position in this list is the index selectName returns, so the list must stay in
       * step with the when branches below.
       */
      val RESPONSE_NAMES = listOf("portfolio")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PortfolioQuery.Data {
        var _portfolio: PortfolioQuery.Portfolio? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _portfolio = Portfolio.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // If "portfolio" never appeared, _portfolio is still null and the !! throws a
        // NullPointerException, so the member is required.
        return PortfolioQuery.Data(
          portfolio = _portfolio!!
        )
      }
  
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PortfolioQuery.Data,
      ) {
        // Writes only the member's name and value; the caller must already have begun the
        // enclosing JSON object.
        writer.name("portfolio")
        Portfolio.obj().toJson(writer, customScalarAdapters, value.portfolio)
      }
  }

  object Portfolio : Adapter<PortfolioQuery.Portfolio> {
      val RESPONSE_NAMES = listOf("portfolioPreviousClose", "cash", "buyingPower", "cashOnHold")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PortfolioQuery.Portfolio {
        var _portfolioPreviousClose: Double? = null
        var _cash: Double? = null
        var _buyingPower: Double? = null
        var _cashOnHold: Double? = null
        // The loop ends as soon as selectName returns anything but 0 to 3. A member that appears
        // twice keeps its last value.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _portfolioPreviousClose = DoubleAdapter.fromJson(reader, customScalarAdapters)
            1 -> _cash = DoubleAdapter.fromJson(reader, customScalarAdapters)
            2 -> _buyingPower = DoubleAdapter.fromJson(reader, customScalarAdapters)
            3 -> _cashOnHold = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // All four values are required. For example, {"cash": 5.0} on its own leaves
        // _portfolioPreviousClose null, and the first !! throws.
        return PortfolioQuery.Portfolio(
          portfolioPreviousClose = _portfolioPreviousClose!!,
          cash = _cash!!,
          buyingPower = _buyingPower!!,
          cashOnHold = _cashOnHold!!
        )
      }
  
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PortfolioQuery.Portfolio,
      ) {
        writer.name("portfolioPreviousClose")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.portfolioPreviousClose)
        writer.name("cash")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.cash)
        writer.name("buyingPower")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.buyingPower)
        writer.name("cashOnHold")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.cashOnHold)
      }
  }
}

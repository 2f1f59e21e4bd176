/*
 * Models a GraphQL query that sends one PortfolioTimelineInput and reads back a list of bars, each
 * holding two Double values. Apollo's runtime takes the request text, name and id from the
 * companion constants, writes variables through serializeVariables() and parses the reply into
 * Data through adapter(). The nested classes mirror the selections in OPERATION_DOCUMENT, so the
 * document, these classes and the generated adapters must change together.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.PortfolioTimelineQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.PortfolioTimelineQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.PortfolioTimelineQuerySelections
import com.cydatia.imhapi.network.type.PortfolioTimelineInput

data class PortfolioTimelineQuery(
  val input: PortfolioTimelineInput,
) : Query<PortfolioTimelineQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Hands the whole query to the generated variables adapter, which writes input as the
   * operation's only declared variable.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PortfolioTimelineQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PortfolioTimelineQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(PortfolioTimelineQuerySelections.root).build()

  public data class Data(
    public val portfolioTimeline: PortfolioTimeline,
  ) : Query.Data

  public data class PortfolioTimeline(
    public val portfolioBars: List<PortfolioBar>,
  )

  public data class PortfolioBar(
    public val c: Double,
    public val t: Double,
  )

  public companion object {
    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the text keeps $input as a
     * GraphQL variable instead of treating it as a string template.
     */
    public const val OPERATION_DOCUMENT: String =
        "query portfolioTimeline(${'$'}input: PortfolioTimelineInput!) { portfolioTimeline(input: ${'$'}input) { portfolioBars { c t } } }"

    public const val OPERATION_ID: String = "3954bc7c91b1aba1176149248a5641700779cea7790888fe7ddce01d71e5104d"

    public const val OPERATION_NAME: String = "portfolioTimeline"
  }
}

/*
 * Describes a GraphQL query that sends one SearchTickerInput and gets back a list of tickers, each
 * with a ticker string and an optional name. Companion constants supply id(), document() and
 * name(). The variables adapter writes the input, and the response adapter fills the nested Data,
 * Search and Ticker classes.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.adapter.SearchQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.SearchQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.SearchQuerySelections
import com.cydatia.imhapi.network.type.SearchTickerInput

data class SearchQuery(
  val input: SearchTickerInput
) : Query<SearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root field data is typed Query here, matching the query keyword in the document.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(SearchQuerySelections.root).build()

  data class Data(
    val search: Search
  ) : Query.Data

  /**
   * The list itself is non-null, but its type still allows it to be empty.
   */
  data class Search(
    val tickers: List<Ticker>
  )

  /**
   * ticker is required while name is nullable, so callers must handle a null name.
   */
  data class Ticker(
    val ticker: String,
    val name: String?
  )

  /**
   * Dollar signs in the document are escaped so that $input stays literal text rather than a
   * Kotlin template.
   */
  companion object {
    const val OPERATION_ID: String =
        "cde48228bcc05fc6fee9570a280c047628f62714624d74b46012b0eb77642c51"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query search($input: SearchTickerInput!) {
     *   search(input: $input) {
     *     tickers {
     *       ticker
     *       name
     *     }
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "query search(\$input: SearchTickerInput!) { search(input: \$input) { tickers { ticker name" +
        " } } }"

    const val OPERATION_NAME: String = "search"
  }
}

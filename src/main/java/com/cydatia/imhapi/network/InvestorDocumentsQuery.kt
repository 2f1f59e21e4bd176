/*
 * Defines a GraphQL query that fetches the URL and date of each document for a given
 * InvestorDocumentsInput. The Query overrides give the client the operation text, name and id from
 * the companion constants. They write input through the variables adapter and read the reply
 * through the response adapter into Data, then InvestorDocuments, then its Document list.
 * rootField anchors that reading at the "data" object of type Query.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.InvestorDocumentsQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.InvestorDocumentsQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.InvestorDocumentsQuerySelections
import com.cydatia.imhapi.network.type.InvestorDocumentsInput

data class InvestorDocumentsQuery(
  val input: InvestorDocumentsInput
) : Query<InvestorDocumentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes input as the $input variable, which the query text declares non-null, so it must
    // always be supplied.
    InvestorDocumentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = InvestorDocumentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(InvestorDocumentsQuerySelections.root).build()

  data class Data(
    val investorDocuments: InvestorDocuments
  ) : Query.Data

  /**
   * Both the documents list and each Document's URL and date may be null, so readers must check at
   * both levels.
   */
  data class InvestorDocuments(
    val documents: List<Document>?
  )

  data class Document(
    val documentUrl: String?,
    val documentDate: Double?
  )

  companion object {
  /**
    * The GraphQL query, represented as a String.
    */
    const val OPERATION_DOCUMENT: String = "query investorDocuments(\$input: InvestorDocumentsInput!) { investorDocuments(input: \$input) { documents { documentUrl documentDate } } }"

    /**
    * The query document id.
    */
    const val OPERATION_ID: String = "423c2450a5d6b8aa94390cb39da852ea34193d12a4a1a686d09b2acf833437c3"

    /**
    * The GraphQL operation name.
    */
    const val OPERATION_NAME: String = "investorDocuments"
  }
}

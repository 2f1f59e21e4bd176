/*
 * Converts the JSON response of InvestorDocumentsQuery to and from its Kotlin data classes, with
 * one adapter object per nesting level. Data reads the investorDocuments object, InvestorDocuments
 * reads an optional documents list, and Document reads the fields of each list entry. Each
 * fromJson loops on selectName against its RESPONSE_NAMES, stores the value whose index matches,
 * and builds the result once selectName returns no listed index. Each toJson writes the same
 * fields in a fixed order.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.InvestorDocumentsQuery

object InvestorDocumentsQuery_ResponseAdapter {


    object Data : Adapter<InvestorDocumentsQuery.Data> {
        /**
         * The position of each name here is the index selectName returns, so the when branches
         * below must keep the same numbering.
         */
        val RESPONSE_NAMES = listOf("investorDocuments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvestorDocumentsQuery.Data {
            // Stays null until the field is read, so the !! below throws if the response lacked
            // investorDocuments or sent it as null.
            var _investorDocuments: InvestorDocumentsQuery.InvestorDocuments? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps this adapter so that the nested JSON object is entered and left
                    // around its fromJson call.
                    0 -> _investorDocuments = InvestorDocuments.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InvestorDocumentsQuery.Data(
                    investorDocuments = _investorDocuments!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvestorDocumentsQuery.Data) {
            writer.name("investorDocuments")
            // Writes only the field name and the nested object; the enclosing object is opened and
            // closed by whoever calls this adapter, such as obj().
            InvestorDocuments.obj().toJson(writer, customScalarAdapters, value.investorDocuments)
        }
    }

    object InvestorDocuments : Adapter<InvestorDocumentsQuery.InvestorDocuments> {
        val RESPONSE_NAMES = listOf("documents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvestorDocumentsQuery.InvestorDocuments {
            var _documents: List<InvestorDocumentsQuery.Document>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list().nullable() turns a JSON null into a null list, so documents stays
                    // optional, while each element that is present is read as an object by
                    // Document.
                    0 -> _documents = Document.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InvestorDocumentsQuery.InvestorDocuments(
                    documents = _documents
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvestorDocumentsQuery.InvestorDocuments) {
            writer.name("documents")
            Document.obj().list().nullable().toJson(writer, customScalarAdapters, value.documents)
        }
    }

    object Document : Adapter<InvestorDocumentsQuery.Document> {
        /**
         * Fields may arrive in either order: {"documentDate":2.0,"documentUrl":"a"} gives index 1
         * and then 0, and the loop stores both before selectName stops matching.
         */
        val RESPONSE_NAMES = listOf("documentUrl", "documentDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvestorDocumentsQuery.Document {
            var _documentUrl: String? = null
            var _documentDate: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing field and a JSON null both leave the variable null, so the
                    // Document is built with null rather than failing.
                    0 -> _documentUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _documentDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InvestorDocumentsQuery.Document(
                    documentUrl = _documentUrl,
                    documentDate = _documentDate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvestorDocumentsQuery.Document) {
            writer.name("documentUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentUrl)
            writer.name("documentDate")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.documentDate)
        }
    }
}

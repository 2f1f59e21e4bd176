/*
 * Converts the send-verification-code mutation response between JSON and the
 * SendEmailVerificationCodeMutation model types. Data holds one required nested object, read and
 * written through SendEmailVerificationCode, which in turn holds a single required statusCode
 * string. For example, {"sendEmailVerificationCode":{"statusCode":"OK"}} reads as
 * Data(SendEmailVerificationCode("OK")). Each fromJson calls selectName against its RESPONSE_NAMES
 * in a loop, stops at the first result that is not a listed index, and then builds the model.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.SendEmailVerificationCodeMutation

object SendEmailVerificationCodeMutation_ResponseAdapter {
  object Data : Adapter<SendEmailVerificationCodeMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * below depend on this order.
     */
    val RESPONSE_NAMES = listOf(
        "sendEmailVerificationCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendEmailVerificationCodeMutation.Data {
      var _sendEmailVerificationCode: SendEmailVerificationCodeMutation.SendEmailVerificationCode? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sendEmailVerificationCode =
              SendEmailVerificationCode.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException when the payload has no sendEmailVerificationCode object.
      return SendEmailVerificationCodeMutation.Data(
        sendEmailVerificationCode = _sendEmailVerificationCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendEmailVerificationCodeMutation.Data
    ) {
      writer.name("sendEmailVerificationCode")
      // obj(false) writes the nested value as its own JSON object, mirroring how fromJson consumed
      // it.
      SendEmailVerificationCode.obj(false).toJson(writer, customScalarAdapters,
          value.sendEmailVerificationCode)
    }
  }

  object SendEmailVerificationCode : Adapter<SendEmailVerificationCodeMutation.SendEmailVerificationCode> {
    val RESPONSE_NAMES = listOf(
        "statusCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendEmailVerificationCodeMutation.SendEmailVerificationCode {
      var _statusCode: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads a non-null string. A repeated statusCode key keeps the last value
          // read.
          0 -> _statusCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendEmailVerificationCodeMutation.SendEmailVerificationCode(
        statusCode = _statusCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendEmailVerificationCodeMutation.SendEmailVerificationCode
    ) {
      writer.name("statusCode")
      // statusCode is the only key written, matching the single name this adapter reads.
      StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    }
  }
}

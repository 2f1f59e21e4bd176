/*
 * Turns the app's GraphQL input objects into request variables through Apollo's Adapter interface,
 * with one singleton object per input type. Each toJson writes one name/value pair per field, in
 * declaration order, using the stock String or Double adapters. None of them opens or closes a
 * JSON object, so the caller must have begun the enclosing object and must end it afterwards.
 * Required fields are always written, while Optional fields are written only when Present. Every
 * fromJson throws, so these adapters can only write variables and never parse a response.
 */
package com.cydatia.imhapi.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.cydatia.imhapi.network.type.AddTickerWatchListInput
import com.cydatia.imhapi.network.type.ConfirmationCodeInput
import com.cydatia.imhapi.network.type.DeleteTickerWatchListInput
import com.cydatia.imhapi.network.type.EmailVerificationCodeInput
import com.cydatia.imhapi.network.type.HistoryInput
import com.cydatia.imhapi.network.type.InvestorDocumentsInput
import com.cydatia.imhapi.network.type.LoginInput
import com.cydatia.imhapi.network.type.OrderInfoInput
import com.cydatia.imhapi.network.type.PortfolioTimelineInput
import com.cydatia.imhapi.network.type.PositionInfoInput
import com.cydatia.imhapi.network.type.RecoveryPasswordInput
import com.cydatia.imhapi.network.type.RefreshTokenInput
import com.cydatia.imhapi.network.type.RequestGiftInput
import com.cydatia.imhapi.network.type.ResetPasswordInput
import com.cydatia.imhapi.network.type.SaveReferredInput
import com.cydatia.imhapi.network.type.SaveUserInput
import com.cydatia.imhapi.network.type.SearchTickerInput
import com.cydatia.imhapi.network.type.SignUpUserInput
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.type.TickerPriceTimelineInput
import com.cydatia.imhapi.network.type.TickersWatchListInput
import com.cydatia.imhapi.network.type.UpdateDeviceTokenInput
import com.cydatia.imhapi.network.type.UserStatusInput
import com.cydatia.imhapi.network.type.ValidateRecoveryPasswordInput

/**
 * Write-only adapters of the input types (an input object is only ever sent to the server), in
 * the form of CreateOrderInput_InputAdapter: absent optionals are left out of the JSON.
 */
object AddTickerWatchListInput_InputAdapter : Adapter<AddTickerWatchListInput> {
  /**
   * The throw happens before the reader is touched, so the reader's position is left where it was.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTickerWatchListInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Adds only the ticker key, so for ticker XYZ the open object gains "ticker":"XYZ" and nothing
   * else.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTickerWatchListInput) {
    writer.name("ticker")
    StringAdapter.toJson(writer, customScalarAdapters, value.ticker)
  }
}

object ConfirmationCodeInput_InputAdapter : Adapter<ConfirmationCodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmationCodeInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Both email and code are required and are always written with email first; a code of 1234
   * becomes "code":"1234".
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmationCodeInput) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}

object DeleteTickerWatchListInput_InputAdapter : Adapter<DeleteTickerWatchListInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTickerWatchListInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes the same single ticker key as AddTickerWatchListInput_InputAdapter, so the two payloads
   * cannot be told apart by their JSON alone.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTickerWatchListInput) {
    writer.name("ticker")
    StringAdapter.toJson(writer, customScalarAdapters, value.ticker)
  }
}

object EmailVerificationCodeInput_InputAdapter : Adapter<EmailVerificationCodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailVerificationCodeInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailVerificationCodeInput) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // language is optional. When it is Absent the key is skipped entirely, so the server sees no
    // language field at all rather than a null, while email is still always written.
    if (value.language is Optional.Present) {
      writer.name("language")
      // present() unwraps the Optional.Present and passes its inner value to StringAdapter, which
      // takes a non-null string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.language)
    }
  }
}

object HistoryInput_InputAdapter : Adapter<HistoryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistoryInput) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    // from and to are checked separately, so a range can be open at either end. For example, from
    // = Present(100.0) with to Absent writes type and from, then stops.
    if (value.from is Optional.Present) {
      writer.name("from")
      // NullableDoubleAdapter lets Present(null) through as an explicit JSON null. An Absent
      // value, by contrast, writes no key at all.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.from)
    }
    if (value.to is Optional.Present) {
      writer.name("to")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.to)
    }
  }
}

object InvestorDocumentsInput_InputAdapter : Adapter<InvestorDocumentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvestorDocumentsInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * The document type string is the only field written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvestorDocumentsInput) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}

object LoginInput_InputAdapter : Adapter<LoginInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes email, then password, both required and passed through exactly as given, with no
   * trimming or encoding in this adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginInput) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}

object OrderInfoInput_InputAdapter : Adapter<OrderInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderInfoInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Identifies one order by its orderId string, the only key written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderInfoInput) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}

object PortfolioTimelineInput_InputAdapter : Adapter<PortfolioTimelineInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PortfolioTimelineInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * timeFilter goes out as a plain string. No enum adapter checks it, so whatever value the caller
   * sets reaches the server unchanged.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PortfolioTimelineInput) {
    writer.name("timeFilter")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeFilter)
  }
}

object PositionInfoInput_InputAdapter : Adapter<PositionInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionInfoInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * The key here is symbol, whereas the watch-list and ticker adapters in this object set use
   * ticker.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PositionInfoInput) {
    writer.name("symbol")
    StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
  }
}

object RecoveryPasswordInput_InputAdapter : Adapter<RecoveryPasswordInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecoveryPasswordInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Only email is written; ValidateRecoveryPasswordInput_InputAdapter writes the same email key
   * plus a code.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecoveryPasswordInput) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}

object RefreshTokenInput_InputAdapter : Adapter<RefreshTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * The refresh token is written verbatim under refreshToken, its only key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenInput) {
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}

object RequestGiftInput_InputAdapter : Adapter<RequestGiftInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestGiftInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * giftId is the single required key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestGiftInput) {
    writer.name("giftId")
    StringAdapter.toJson(writer, customScalarAdapters, value.giftId)
  }
}

object ResetPasswordInput_InputAdapter : Adapter<ResetPasswordInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Three required keys, email, token and password, are always written together and in that order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordInput) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}

object SaveReferredInput_InputAdapter : Adapter<SaveReferredInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveReferredInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes token before email; the order only fixes the key order in the output and does not
   * matter to a JSON parser.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveReferredInput) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}

object SaveUserInput_InputAdapter : Adapter<SaveUserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveUserInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes a questionId and its answer, both required strings.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveUserInput) {
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
    writer.name("answer")
    StringAdapter.toJson(writer, customScalarAdapters, value.answer)
  }
}

object SearchTickerInput_InputAdapter : Adapter<SearchTickerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTickerInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * The query text goes out exactly as typed. Any trimming or minimum length must be applied
   * before SearchTickerInput is built, since none happens here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTickerInput) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}

object SignUpUserInput_InputAdapter : Adapter<SignUpUserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpUserInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * All four fields are required and always written, in the order country, phone, email, password.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUpUserInput) {
    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}

object TickerInput_InputAdapter : Adapter<TickerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Produces the same one-key ticker shape as the watch-list adapters.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerInput) {
    writer.name("ticker")
    StringAdapter.toJson(writer, customScalarAdapters, value.ticker)
  }
}

object TickerPriceTimelineInput_InputAdapter : Adapter<TickerPriceTimelineInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerPriceTimelineInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Pairs a ticker with a timeFilter string, the per-ticker counterpart of
   * PortfolioTimelineInput_InputAdapter's single timeFilter key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerPriceTimelineInput) {
    writer.name("ticker")
    StringAdapter.toJson(writer, customScalarAdapters, value.ticker)
    writer.name("timeFilter")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeFilter)
  }
}

object TickersWatchListInput_InputAdapter : Adapter<TickersWatchListInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickersWatchListInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickersWatchListInput) {
    // offset and limit go through DoubleAdapter, so the caller supplies paging values as doubles,
    // such as 0.0 and 20.0 rather than 0 and 20.
    writer.name("offset")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("limit")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}

object UpdateDeviceTokenInput_InputAdapter : Adapter<UpdateDeviceTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceTokenInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * token and device are both required strings, with token written first.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDeviceTokenInput) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("device")
    StringAdapter.toJson(writer, customScalarAdapters, value.device)
  }
}

object UserStatusInput_InputAdapter : Adapter<UserStatusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatusInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Looks up by email alone, the single key written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatusInput) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}

object ValidateRecoveryPasswordInput_InputAdapter : Adapter<ValidateRecoveryPasswordInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateRecoveryPasswordInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Uses the same email-then-code shape as ConfirmationCodeInput_InputAdapter, so the JSON of the
   * two matches and only the input type and adapter differ.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateRecoveryPasswordInput) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}

/*
 * Turns each operation's single input value into the JSON for its variables. An operation's
 * serializeVariables calls the matching object's toJson, which writes the name input and then
 * passes the value to the input type's adapter wrapped by obj(). Every object here is a stateless
 * singleton, so one instance serves every request. Several operations share one input adapter, and
 * two operations write a list instead of a single object.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.AddTickerWatchListMutation
import com.cydatia.imhapi.network.CreateOrderMutation
import com.cydatia.imhapi.network.DeleteTickerWatchListMutation
import com.cydatia.imhapi.network.HistoryQuery
import com.cydatia.imhapi.network.InvestorDocumentsQuery
import com.cydatia.imhapi.network.IsInWatchListQuery
import com.cydatia.imhapi.network.LoginMutation
import com.cydatia.imhapi.network.NbboQuery
import com.cydatia.imhapi.network.OrderInfoQuery
import com.cydatia.imhapi.network.PortfolioTimelineQuery
import com.cydatia.imhapi.network.PositionInfoQuery
import com.cydatia.imhapi.network.RecoveryPasswordMutation
import com.cydatia.imhapi.network.RefreshTokenMutation
import com.cydatia.imhapi.network.RequestGiftMutation
import com.cydatia.imhapi.network.ResetPasswordMutation
import com.cydatia.imhapi.network.SaveReferredMutation
import com.cydatia.imhapi.network.SearchQuery
import com.cydatia.imhapi.network.SendEmailVerificationCodeMutation
import com.cydatia.imhapi.network.SignUpMutation
import com.cydatia.imhapi.network.SimilarTickersQuery
import com.cydatia.imhapi.network.TickerAboutDetailQuery
import com.cydatia.imhapi.network.TickerPriceDetailQuery
import com.cydatia.imhapi.network.TickerPriceTimelineQuery
import com.cydatia.imhapi.network.TickerStatsDetailQuery
import com.cydatia.imhapi.network.TickersPriceQuery
import com.cydatia.imhapi.network.TickersWatchListQuery
import com.cydatia.imhapi.network.UpdateDeviceTokenMutation
import com.cydatia.imhapi.network.UpdateSignUpMutation
import com.cydatia.imhapi.network.UserStatusQuery
import com.cydatia.imhapi.network.ValidateEmailConfirmationCodeMutation
import com.cydatia.imhapi.network.ValidateRecoveryPasswordMutation
import com.cydatia.imhapi.network.type.adapter.AddTickerWatchListInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.ConfirmationCodeInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.CreateOrderInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.DeleteTickerWatchListInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.EmailVerificationCodeInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.HistoryInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.InvestorDocumentsInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.LoginInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.OrderInfoInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.PortfolioTimelineInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.PositionInfoInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.RecoveryPasswordInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.RefreshTokenInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.RequestGiftInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.ResetPasswordInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.SaveReferredInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.SaveUserInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.SearchTickerInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.SignUpUserInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.TickerInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.TickerPriceTimelineInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.TickersWatchListInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.UpdateDeviceTokenInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.UserStatusInput_InputAdapter
import com.cydatia.imhapi.network.type.adapter.ValidateRecoveryPasswordInput_InputAdapter

/**
 * Variables of each operation: its one "input" variable, written with the input type's adapter.
 */
object AddTickerWatchListMutation_VariablesAdapter : Adapter<AddTickerWatchListMutation> {
  /**
   * Throws IllegalStateException on every call, as does each fromJson in this file, so these
   * adapters can write variables but never read them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTickerWatchListMutation =
      throw IllegalStateException("Variables are only written")

  /**
   * Expects the caller to have begun the JSON object that holds the variables, because
   * JsonWriter.name is only valid inside an open object; this method neither opens nor closes that
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTickerWatchListMutation) {
    writer.name("input")
    // obj() makes the input adapter write its fields inside their own object, so once the caller
    // closes the outer object the result has the shape {"input": {...}}.
    AddTickerWatchListInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes CreateOrderMutation.input through CreateOrderInput_InputAdapter, for the $input:
 * CreateOrderInput! variable in that mutation's document.
 */
object CreateOrderMutation_VariablesAdapter : Adapter<CreateOrderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrderMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrderMutation) {
    writer.name("input")
    CreateOrderInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * The property read is value.ticker, not value.input, yet the JSON name is still input, because
 * DeleteTickerWatchListMutation's document declares $input. Code copied from another adapter here
 * would not compile, since this operation has no input property.
 */
object DeleteTickerWatchListMutation_VariablesAdapter : Adapter<DeleteTickerWatchListMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTickerWatchListMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTickerWatchListMutation) {
    writer.name("input")
    DeleteTickerWatchListInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.ticker)
  }
}

/**
 * Writes HistoryQuery.input as one HistoryInput object, the $input: HistoryInput! variable of the
 * history query.
 */
object HistoryQuery_VariablesAdapter : Adapter<HistoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistoryQuery) {
    writer.name("input")
    HistoryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes InvestorDocumentsQuery.input as one InvestorDocumentsInput object under input.
 */
object InvestorDocumentsQuery_VariablesAdapter : Adapter<InvestorDocumentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvestorDocumentsQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvestorDocumentsQuery) {
    writer.name("input")
    InvestorDocumentsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Uses TickerInput_InputAdapter, the same adapter as NbboQuery, SimilarTickersQuery,
 * TickerAboutDetailQuery, TickerPriceDetailQuery and TickerStatsDetailQuery. Any change to
 * TickerInput changes the variables of all six, and TickersPriceQuery writes a list of the same
 * type.
 */
object IsInWatchListQuery_VariablesAdapter : Adapter<IsInWatchListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsInWatchListQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsInWatchListQuery) {
    writer.name("input")
    TickerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes LoginMutation.input through LoginInput_InputAdapter as one object under input.
 */
object LoginMutation_VariablesAdapter : Adapter<LoginMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation) {
    writer.name("input")
    LoginInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes the same TickerInput object as IsInWatchListQuery, so both send variables of identical
 * shape.
 */
object NbboQuery_VariablesAdapter : Adapter<NbboQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NbboQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NbboQuery) {
    writer.name("input")
    TickerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes OrderInfoQuery.input as one OrderInfoInput object, matching $input: OrderInfoInput! in
 * that query's document.
 */
object OrderInfoQuery_VariablesAdapter : Adapter<OrderInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderInfoQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderInfoQuery) {
    writer.name("input")
    OrderInfoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes PortfolioTimelineQuery.input as one PortfolioTimelineInput object under input.
 */
object PortfolioTimelineQuery_VariablesAdapter : Adapter<PortfolioTimelineQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PortfolioTimelineQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PortfolioTimelineQuery) {
    writer.name("input")
    PortfolioTimelineInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes PositionInfoQuery.input as one PositionInfoInput object under input.
 */
object PositionInfoQuery_VariablesAdapter : Adapter<PositionInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionInfoQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PositionInfoQuery) {
    writer.name("input")
    PositionInfoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes RecoveryPasswordMutation.input through RecoveryPasswordInput_InputAdapter, matching
 * $input: RecoveryPasswordInput! in its document.
 */
object RecoveryPasswordMutation_VariablesAdapter : Adapter<RecoveryPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecoveryPasswordMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecoveryPasswordMutation) {
    writer.name("input")
    RecoveryPasswordInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes RefreshTokenMutation.input through RefreshTokenInput_InputAdapter, for $input:
 * RefreshTokenInput! in its document.
 */
object RefreshTokenMutation_VariablesAdapter : Adapter<RefreshTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenMutation) {
    writer.name("input")
    RefreshTokenInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes RequestGiftMutation.input through RequestGiftInput_InputAdapter, for $input:
 * RequestGiftInput! in its document.
 */
object RequestGiftMutation_VariablesAdapter : Adapter<RequestGiftMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestGiftMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestGiftMutation) {
    writer.name("input")
    RequestGiftInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes ResetPasswordMutation.input as one ResetPasswordInput object under input.
 */
object ResetPasswordMutation_VariablesAdapter : Adapter<ResetPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation) {
    writer.name("input")
    ResetPasswordInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes SaveReferredMutation.input as one SaveReferredInput object under input.
 */
object SaveReferredMutation_VariablesAdapter : Adapter<SaveReferredMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveReferredMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveReferredMutation) {
    writer.name("input")
    SaveReferredInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * The input type is SearchTickerInput, not one named after the query, so SearchQuery.input must be
 * of that type for this to compile.
 */
object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery) {
    writer.name("input")
    SearchTickerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * SendEmailVerificationCodeMutation.input is an EmailVerificationCodeInput; the adapter is chosen
 * by the input type, not by the operation name.
 */
object SendEmailVerificationCodeMutation_VariablesAdapter : Adapter<SendEmailVerificationCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendEmailVerificationCodeMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendEmailVerificationCodeMutation) {
    writer.name("input")
    EmailVerificationCodeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * SignUpMutation.input is a SignUpUserInput, written as one object through that type's adapter.
 */
object SignUpMutation_VariablesAdapter : Adapter<SignUpMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUpMutation) {
    writer.name("input")
    SignUpUserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes a single TickerInput, unlike TickersPriceQuery, which writes a list of them.
 */
object SimilarTickersQuery_VariablesAdapter : Adapter<SimilarTickersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarTickersQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarTickersQuery) {
    writer.name("input")
    TickerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes a single TickerInput object, as $input: TickerInput! in TickerAboutDetailQuery's document
 * declares.
 */
object TickerAboutDetailQuery_VariablesAdapter : Adapter<TickerAboutDetailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerAboutDetailQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerAboutDetailQuery) {
    writer.name("input")
    TickerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes a single TickerInput object under input, shaped the same as the other ticker queries.
 */
object TickerPriceDetailQuery_VariablesAdapter : Adapter<TickerPriceDetailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerPriceDetailQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerPriceDetailQuery) {
    writer.name("input")
    TickerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Uses TickerPriceTimelineInput rather than the shared TickerInput, so this query's variables
 * differ in shape from the other ticker queries.
 */
object TickerPriceTimelineQuery_VariablesAdapter : Adapter<TickerPriceTimelineQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerPriceTimelineQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerPriceTimelineQuery) {
    writer.name("input")
    TickerPriceTimelineInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes a single TickerInput object under input, the same shape IsInWatchListQuery sends.
 */
object TickerStatsDetailQuery_VariablesAdapter : Adapter<TickerStatsDetailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerStatsDetailQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerStatsDetailQuery) {
    writer.name("input")
    TickerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Here list() turns the object adapter into a list adapter, so value.input is a List of
 * TickerInput written as a JSON array of objects. For example, two tickers give "input": [{...},
 * {...}], and an empty list gives "input": [].
 */
object TickersPriceQuery_VariablesAdapter : Adapter<TickersPriceQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickersPriceQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickersPriceQuery) {
    writer.name("input")
    TickerInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Despite the plural operation name, this writes one TickersWatchListInput object, not a list.
 */
object TickersWatchListQuery_VariablesAdapter : Adapter<TickersWatchListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickersWatchListQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickersWatchListQuery) {
    writer.name("input")
    TickersWatchListInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes UpdateDeviceTokenMutation.input as one UpdateDeviceTokenInput object under input.
 */
object UpdateDeviceTokenMutation_VariablesAdapter : Adapter<UpdateDeviceTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceTokenMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDeviceTokenMutation) {
    writer.name("input")
    UpdateDeviceTokenInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes a list: value.input is a List of SaveUserInput, and each element is written as its own
 * object inside one JSON array under input. The element type is SaveUserInput, not a type named
 * after this operation.
 */
object UpdateSignUpMutation_VariablesAdapter : Adapter<UpdateSignUpMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSignUpMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSignUpMutation) {
    writer.name("input")
    SaveUserInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes UserStatusQuery.input as one UserStatusInput object under input.
 */
object UserStatusQuery_VariablesAdapter : Adapter<UserStatusQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatusQuery =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStatusQuery) {
    writer.name("input")
    UserStatusInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * ValidateEmailConfirmationCodeMutation.input is a ConfirmationCodeInput, written as one object
 * under input.
 */
object ValidateEmailConfirmationCodeMutation_VariablesAdapter : Adapter<ValidateEmailConfirmationCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateEmailConfirmationCodeMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateEmailConfirmationCodeMutation) {
    writer.name("input")
    ConfirmationCodeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/**
 * Writes ValidateRecoveryPasswordMutation.input through ValidateRecoveryPasswordInput_InputAdapter
 * as one object under input.
 */
object ValidateRecoveryPasswordMutation_VariablesAdapter : Adapter<ValidateRecoveryPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateRecoveryPasswordMutation =
      throw IllegalStateException("Variables are only written")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateRecoveryPasswordMutation) {
    writer.name("input")
    ValidateRecoveryPasswordInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

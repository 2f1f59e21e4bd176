/*
 * Converts the JSON result of ListGiftQuery into its typed model and back. Reading starts at Data,
 * which hands the nested object to GetListOfGiftsByUser. That adapter reads four arrays, and each
 * element goes through Unclaimed, Pending, Claimed or Friend, wrapped by obj() for the enclosing
 * braces and by list() for the brackets. Every fromJson collects values into local nullable
 * variables while selectName matches keys, then builds the model and throws if a required field
 * was never set. toJson walks the same tree in a fixed key order, and the adapters hold no mutable
 * state.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.ListGiftQuery

object ListGiftQuery_ResponseAdapter {
  object Data : Adapter<ListGiftQuery.Data> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches in
     * fromJson are numbered to match. Adding or reordering a name means renumbering those branches
     * too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "getListOfGiftsByUser"
    )

    /**
     * Expects the reader to be positioned inside the data object already. Only a key listed in
     * RESPONSE_NAMES is assigned, and the else branch ends the loop once selectName returns no
     * matching index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListGiftQuery.Data {
      var _getListOfGiftsByUser: ListGiftQuery.GetListOfGiftsByUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getListOfGiftsByUser = GetListOfGiftsByUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If getListOfGiftsByUser never appeared, the !! throws NullPointerException here rather
      // than returning a partial Data.
      return ListGiftQuery.Data(
        getListOfGiftsByUser = _getListOfGiftsByUser!!
      )
    }

    /**
     * Writes only the field name and its value; the surrounding braces come from the caller, just
     * as obj() supplies them for the nested object below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListGiftQuery.Data) {
      writer.name("getListOfGiftsByUser")
      GetListOfGiftsByUser.obj().toJson(writer, customScalarAdapters, value.getListOfGiftsByUser)
    }
  }

  /**
   * Sits between Data and the four element adapters, and owns no fields of its own beyond the four
   * lists.
   */
  object GetListOfGiftsByUser : Adapter<ListGiftQuery.GetListOfGiftsByUser> {
    val RESPONSE_NAMES: List<String> = listOf(
      "unclaimed",
      "pending",
      "claimed",
      "friends"
    )

    /**
     * All four arrays are required. A response lacking, say, friends leaves _friends null, so the
     * !! below throws even though the other three were read. An empty array is accepted and yields
     * an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListGiftQuery.GetListOfGiftsByUser {
      var _unclaimed: List<ListGiftQuery.Unclaimed>? = null
      var _pending: List<ListGiftQuery.Pending>? = null
      var _claimed: List<ListGiftQuery.Claimed>? = null
      var _friends: List<ListGiftQuery.Friend>? = null
      while(true) {
        // list() reads every array element with the obj()-wrapped element adapter, so each element
        // must be a JSON object. If a key repeats, the later array replaces the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unclaimed = Unclaimed.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pending = Pending.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _claimed = Claimed.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _friends = Friend.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListGiftQuery.GetListOfGiftsByUser(
        unclaimed = _unclaimed!!,
        pending = _pending!!,
        claimed = _claimed!!,
        friends = _friends!!
      )
    }

    /**
     * Emits the keys in RESPONSE_NAMES order, so reading this output back through fromJson
     * restores the same four lists.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListGiftQuery.GetListOfGiftsByUser) {
      writer.name("unclaimed")
      Unclaimed.obj().list().toJson(writer, customScalarAdapters, value.unclaimed)
      writer.name("pending")
      Pending.obj().list().toJson(writer, customScalarAdapters, value.pending)
      writer.name("claimed")
      Claimed.obj().list().toJson(writer, customScalarAdapters, value.claimed)
      writer.name("friends")
      Friend.obj().list().toJson(writer, customScalarAdapters, value.friends)
    }
  }

  object Unclaimed : Adapter<ListGiftQuery.Unclaimed> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "name",
      "createdAt",
      "ticker",
      "shares",
      "notional",
      "state"
    )

    /**
     * Only _id is required; the other six keys may be absent or null. For {"_id":"g1","shares":3},
     * the loop sets __id to "g1" and _shares to 3.0, since the number is read as a Double. It
     * leaves the rest null and returns Unclaimed with those two values set.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListGiftQuery.Unclaimed {
      var __id: String? = null
      var _name: String? = null
      var _createdAt: Double? = null
      var _ticker: String? = null
      var _shares: Double? = null
      var _notional: Double? = null
      var _state: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ticker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shares = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _notional = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing _id throws NullPointerException here, while the nullable fields pass through
      // exactly as read.
      return ListGiftQuery.Unclaimed(
        _id = __id!!,
        name = _name,
        createdAt = _createdAt,
        ticker = _ticker,
        shares = _shares,
        notional = _notional,
        state = _state
      )
    }

    /**
     * Null fields are still written, as JSON null through the nullable adapters, so every one of
     * the seven keys appears in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListGiftQuery.Unclaimed) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("createdAt")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("ticker")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticker)
      writer.name("shares")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.shares)
      writer.name("notional")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.notional)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }

  /**
   * Reads and writes the same seven keys as Unclaimed, with the same required _id, but produces
   * ListGiftQuery.Pending, the element type of the pending array.
   */
  object Pending : Adapter<ListGiftQuery.Pending> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "name",
      "createdAt",
      "ticker",
      "shares",
      "notional",
      "state"
    )

    /**
     * Same key matching and same required-field rule as Unclaimed.fromJson; only the constructed
     * type differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListGiftQuery.Pending {
      var __id: String? = null
      var _name: String? = null
      var _createdAt: Double? = null
      var _ticker: String? = null
      var _shares: Double? = null
      var _notional: Double? = null
      var _state: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ticker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shares = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _notional = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListGiftQuery.Pending(
        _id = __id!!,
        name = _name,
        createdAt = _createdAt,
        ticker = _ticker,
        shares = _shares,
        notional = _notional,
        state = _state
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListGiftQuery.Pending) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("createdAt")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("ticker")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticker)
      writer.name("shares")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.shares)
      writer.name("notional")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.notional)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }

  /**
   * Same seven keys and required _id as Unclaimed and Pending, producing ListGiftQuery.Claimed for
   * the claimed array.
   */
  object Claimed : Adapter<ListGiftQuery.Claimed> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "name",
      "createdAt",
      "ticker",
      "shares",
      "notional",
      "state"
    )

    /**
     * A Claimed element without _id throws at the !! below, which aborts the whole
     * GetListOfGiftsByUser read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListGiftQuery.Claimed {
      var __id: String? = null
      var _name: String? = null
      var _createdAt: Double? = null
      var _ticker: String? = null
      var _shares: Double? = null
      var _notional: Double? = null
      var _state: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ticker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shares = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _notional = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListGiftQuery.Claimed(
        _id = __id!!,
        name = _name,
        createdAt = _createdAt,
        ticker = _ticker,
        shares = _shares,
        notional = _notional,
        state = _state
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListGiftQuery.Claimed) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("createdAt")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("ticker")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticker)
      writer.name("shares")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.shares)
      writer.name("notional")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.notional)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }

  /**
   * Both fields are nullable, so no missing key makes fromJson throw.
   */
  object Friend : Adapter<ListGiftQuery.Friend> {
    val RESPONSE_NAMES: List<String> = listOf(
      "email",
      "createdAt"
    )

    /**
     * An empty object {} leaves both locals null and yields Friend(email = null, createdAt =
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListGiftQuery.Friend {
      var _email: String? = null
      var _createdAt: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdAt = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListGiftQuery.Friend(
        email = _email,
        createdAt = _createdAt
      )
    }

    /**
     * Writes email before createdAt, emitting JSON null for either one when it is unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListGiftQuery.Friend) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("createdAt")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}

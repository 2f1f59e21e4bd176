/*
 * Reads and writes the userStatus query result. Data covers the top-level userStatus key and
 * passes its nested object to UserStatus through obj(), which adds the object braces around the
 * inner adapter. UserStatus holds one field, status, which UserStateEnum_ResponseAdapter converts
 * in both directions. Both levels treat their single field as required.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.UserStatusQuery
import com.cydatia.imhapi.network.type.UserStateEnum
import com.cydatia.imhapi.network.type.adapter.UserStateEnum_ResponseAdapter

@Suppress("unused", "RedundantVisibilityModifier", "ClassName")
internal object UserStatusQuery_ResponseAdapter {
  
  public object Data : Adapter<UserStatusQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userStatus")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatusQuery.Data {
      var _userStatus: UserStatusQuery.UserStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key is read again and the last value is kept; any selectName result other
          // than 0 ends the loop.
          0 -> _userStatus = UserStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If userStatus was absent, !! throws NullPointerException.
      return UserStatusQuery.Data(
        userStatus = _userStatus!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserStatusQuery.Data
    ) {
      writer.name("userStatus")
      UserStatus.obj().toJson(writer, customScalarAdapters, value.userStatus)
    }
  }
  
  public object UserStatus : Adapter<UserStatusQuery.UserStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("status")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatusQuery.UserStatus {
      var _status: UserStateEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = UserStateEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status must be present, otherwise !! throws.
      return UserStatusQuery.UserStatus(
        status = _status!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserStatusQuery.UserStatus
    ) {
      // Writes the key without opening an object; the obj() wrapper, as used in Data, adds the
      // braces.
      writer.name("status")
      UserStateEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}

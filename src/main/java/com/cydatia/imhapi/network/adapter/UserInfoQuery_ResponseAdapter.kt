/*
 * Maps the userInfo query result between JSON and Kotlin. Data reads or writes the userInfo key
 * and passes its nested object to UserInfo through obj(), which supplies the object braces.
 * UserInfo matches six keys by their position in RESPONSE_NAMES. It decodes name and lastName as
 * nullable strings, country, email and phone as required strings, and status through
 * UserStateEnum_ResponseAdapter. A field missing from the JSON stays null until construction,
 * where the required ones fail.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.UserInfoQuery
import com.cydatia.imhapi.network.type.UserStateEnum
import com.cydatia.imhapi.network.type.adapter.UserStateEnum_ResponseAdapter

@Suppress("unused", "RedundantVisibilityModifier", "ClassName")
internal object UserInfoQuery_ResponseAdapter {
  
  public object Data : Adapter<UserInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userInfo")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoQuery.Data {
      var _userInfo: UserInfoQuery.UserInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userInfo = UserInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If userInfo was absent, !! throws NullPointerException.
      return UserInfoQuery.Data(
        userInfo = _userInfo!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserInfoQuery.Data
    ) {
      writer.name("userInfo")
      UserInfo.obj().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }
  
  public object UserInfo : Adapter<UserInfoQuery.UserInfo> {
    /**
     * The order of this list fixes the indices used in the when below, so moving or inserting a
     * name means renumbering the matching branches; for example, "email" is index 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "lastName", "country", "email", "phone", "status")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoQuery.UserInfo {
      var _name: String? = null
      var _lastName: String? = null
      var _country: String? = null
      var _email: String? = null
      var _phone: String? = null
      var _status: UserStateEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name and lastName accept a JSON null and may also be absent; in both cases the
          // property ends up null.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded by the enum's own adapter, the same one UserStatusQuery uses.
          5 -> _status = UserStateEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // country, email, phone and status are each required, and if any is absent its !! throws and
      // no UserInfo is returned. For example, a response holding only name and country passes
      // country and fails at email.
      return UserInfoQuery.UserInfo(
        name = _name,
        lastName = _lastName,
        country = _country!!,
        email = _email!!,
        phone = _phone!!,
        status = _status!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserInfoQuery.UserInfo
    ) {
      // Writes all six keys in RESPONSE_NAMES order, and a null name or lastName is written as a
      // JSON null rather than left out.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
  
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
  
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
  
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
  
      writer.name("status")
      UserStateEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}

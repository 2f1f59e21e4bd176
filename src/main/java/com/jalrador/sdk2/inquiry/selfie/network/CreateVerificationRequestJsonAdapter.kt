/*
 * Moshi adapter that reads and writes CreateVerificationRequest as a JSON object with one "data"
 * key, passing the nested value to the adapter Moshi supplies for Data. While reading, a bitmask
 * records whether data appeared. If it did, the adapter calls the primary constructor. If not, it
 * finds the defaults constructor by reflection and caches it, so later reads skip the lookup.
 * Writing always emits the data key.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class CreateVerificationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationRequest>() {
  /**
   * selectName returns 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val dataAdapter: JsonAdapter<CreateVerificationRequest.Data> = moshi.adapter(CreateVerificationRequest.Data::class.java, emptySet(), "data")

  /**
   * Volatile makes a constructor cached by one thread visible to other threads; concurrent first
   * reads may each repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CreateVerificationRequest>? = null

  override fun toString(): String {
    return StringBuilder(47)
      .append("GeneratedJsonAdapter").append('(').append("CreateVerificationRequest").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): CreateVerificationRequest {
    reader.beginObject()
    // A cleared bit marks a property that was read from the JSON
    var mask = -1
    var data: CreateVerificationRequest.Data? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than falling back to the default Data.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          // 1.inv() is -2, so after data is read the mask is exactly -2.
          mask = mask and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // For {} the mask stays -1, and the set bit 0 makes the constructor below build Data() itself.
    if (mask == -2) {
      return CreateVerificationRequest(data!!)
    }
    // Missing properties fall back to their defaults via the synthetic constructor
    val localConstructor = this.constructorRef
      ?: CreateVerificationRequest::class.java.getDeclaredConstructor(CreateVerificationRequest.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // data is still null here; the mask tells the constructor to ignore it, and the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(data, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: CreateVerificationRequest?) {
    Objects.requireNonNull(value_) {"value_ was null! Wrap in .nullSafe() to write nullable values."}
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_!!.data)
    writer.endObject()
  }
}

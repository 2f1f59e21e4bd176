/*
 * A Moshi adapter for IdClass that hands every read and write to Moshi's EnumJsonAdapter.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter

/** Reads an ID class by its JSON name; a name the client does not know reads as UNKNOWN. */
class IdClassJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<IdClass>() {
    /**
     * withUnknownFallback makes an unlisted name return UNKNOWN instead of throwing, so one
     * unknown class does not fail the whole parse.
     */
    private val delegate = EnumJsonAdapter.create(IdClass::class.java).withUnknownFallback(IdClass.UNKNOWN)

    override fun fromJson(reader: JsonReader): IdClass? = delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: IdClass?) = delegate.toJson(writer, value)
}

/*
 * Models typed inquiry field values as a sealed hierarchy that Moshi can read and write as JSON
 * and that Android can pass between components as Parcelables. createAdapter builds a polymorphic
 * factory that picks a subclass from the JSON "type" label. Any label it does not recognize goes
 * to UnknownAdapter, which keeps only the label in an Unknown instance. Each subclass writes its
 * parcel fields in the same order its CREATOR reads them back.
 */
package com.jalrador.sdk2.inquiry.internal

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

sealed class InquiryField(
    open val type: String
) : Parcelable {

    companion object {
        fun createAdapter(): JsonAdapter.Factory {
            // The cast is needed because withFallbackJsonAdapter takes a JsonAdapter of Any, while
            // UnknownAdapter is declared for InquiryField.
            @Suppress("UNCHECKED_CAST")
            return PolymorphicJsonAdapterFactory.of(InquiryField::class.java, "type")
                .withFallbackJsonAdapter(UnknownAdapter as JsonAdapter<Any>)
                .withSubtype(StringField::class.java, StringField.type)
                .withSubtype(IntegerField::class.java, IntegerField.type)
                .withSubtype(BooleanField::class.java, BooleanField.type)
        }
    }

    /**
     * Moshi generates this adapter; the polymorphic factory hands it the whole object, including
     * the "type" member that fills the overridden property.
     */
    @JsonClass(generateAdapter = true)
    class StringField(
        val value: String?,
        override val type: String = StringField.type
    ) :
        InquiryField(type) {
        companion object {
            const val type = "string"

            @JvmField
            val CREATOR: Creator<StringField> = object : Creator<StringField> {
                override fun createFromParcel(parcel: Parcel): StringField {
                    // Reads must follow the write order in writeToParcel: value first, then type.
                    // The type is never written as null, which the non-null assertion relies on.
                    return StringField(
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<StringField?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
            // Written after the value so the CREATOR reads the nullable value first and the label
            // second.
            out.writeString(type)
        }
    }

    @JsonClass(generateAdapter = true)
    class IntegerField(
        val value: Int?,
        override val type: String = IntegerField.type
    ) :
        InquiryField(type) {
        companion object {
            const val type = "integer"

            @JvmField
            val CREATOR: Creator<IntegerField> = object : Creator<IntegerField> {
                override fun createFromParcel(parcel: Parcel): IntegerField {
                    // The first int is a presence flag, and the value is read only when the flag
                    // is nonzero. For example, 5 is written as 1, 5, "integer" and read back as 5,
                    // while null is written as 0, "integer" and reads no second int.
                    return IntegerField(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<IntegerField?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A single 0 marks null; otherwise 1 followed by the value
            if (value == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(value)
            }
            out.writeString(type)
        }
    }

    @JsonClass(generateAdapter = true)
    class BooleanField(
        val value: Boolean?,
        override val type: String = BooleanField.type
    ) :
        InquiryField(type) {
        companion object {
            const val type = "boolean"

            @JvmField
            val CREATOR: Creator<BooleanField> = object : Creator<BooleanField> {
                override fun createFromParcel(parcel: Parcel): BooleanField {
                    return BooleanField(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<BooleanField?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A single 0 marks null; otherwise 1 followed by the value
            if (value == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (value) 1 else 0)
            }
            out.writeString(type)
        }
    }

    /**
     * Only the label survives here, so every other member of an unrecognized field is dropped both
     * from JSON and from the parcel.
     */
    class Unknown(
        override val type: String
    ) :
        InquiryField(type) {
        companion object {
            @JvmField
            val CREATOR: Creator<Unknown> = object : Creator<Unknown> {
                override fun createFromParcel(parcel: Parcel): Unknown {
                    return Unknown(
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Unknown?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type)
        }
    }

    private object UnknownAdapter : JsonAdapter<InquiryField>() {
        override fun fromJson(reader: JsonReader): InquiryField {
            reader.beginObject()
            // When the object has no "type" member, this initial value is what the Unknown
            // instance gets.
            var type = ""
            while (reader.hasNext()) {
                // All other members are skipped so the reader reaches the end of the object, which
                // endObject requires.
                when (reader.nextName()) {
                    "type" -> type = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return Unknown(type)
        }

        override fun toJson(writer: JsonWriter, value: InquiryField?) {
            writer.beginObject()
            // Only the label is written, because Unknown keeps nothing else to write.
            writer.name("type").value(value?.type)
            writer.endObject()
        }
    }
}

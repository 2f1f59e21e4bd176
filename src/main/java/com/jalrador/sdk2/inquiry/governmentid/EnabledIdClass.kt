/*
 * Pairs an Id with a display name and writes its own Parcelable form, rather than using Parcelize,
 * so it can be passed in a Parcel.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.governmentid.network.Id

internal data class EnabledIdClass(
  val idClass: Id,
  val name: String
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    idClass.writeToParcel(parcel, flags)
    parcel.writeString(name)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<EnabledIdClass> {
      // Reads fields in the order writeToParcel wrote them, the Id first and then the name; a null
      // name throws a NullPointerException.
      override fun createFromParcel(parcel: Parcel) = EnabledIdClass(
        idClass = Id.CREATOR.createFromParcel(parcel),
        name = parcel.readString()!!
      )

      override fun newArray(size: Int) = arrayOfNulls<EnabledIdClass>(size)
    }
  }
}

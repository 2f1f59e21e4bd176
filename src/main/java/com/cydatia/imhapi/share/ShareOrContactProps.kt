/*
 * Carries the choice between share and contact, plus an image string and a message, as a
 * Parcelable so it can travel in an Intent or Bundle. It writes the enum by constant name and then
 * both strings, and its CREATOR reads them back in that same order.
 */
package com.cydatia.imhapi.share

import android.os.Parcel
import android.os.Parcelable

import com.cydatia.imhapi.share.enum_.ShareOrContactViewType

data class ShareOrContactProps(
    var shareType: ShareOrContactViewType = ShareOrContactViewType.SHARE,
    var image: String = "",
    var message: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel, because a Parcel holds values by
     * position, not by key.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(shareType.name)
        writeString(image)
        writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareOrContactProps> {
            // The !! checks and valueOf throw if a string is missing or a name matches no
            // constant.
            override fun createFromParcel(source: Parcel): ShareOrContactProps {
                return ShareOrContactProps(
                    ShareOrContactViewType.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ShareOrContactProps?> = arrayOfNulls(size)
        }
    }
}

package com.cydatia.imhapi.network.model.document

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout: statement count, each statement, confirm count, each confirm, with no marker
 * between the two lists.
 */
data class DocumentModel(

        /** documentModel statements.
         * @see StatementModel */
        val statement: List<StatementModel>,

        /** documentModel confirmation.
         * @see ConfirmModel */
        val confirm: List<ConfirmModel>): Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentModel> =
            object : Parcelable.Creator<DocumentModel> {
                // The statement list must be read whole before the confirm count, because that
                // count sits right after the last statement.
                override fun createFromParcel(parcel: Parcel): DocumentModel {

                    // Each list is preceded by its size.
                    val statement = List(parcel.readInt()) {
                        StatementModel.CREATOR.createFromParcel(parcel)
                    }

                    // With no statements, the stream holds 0 and then this count; for example, 2
                    // statements place the confirm count after four strings.
                    val confirm = List(parcel.readInt()) {
                        ConfirmModel.CREATOR.createFromParcel(parcel)
                    }
                    return DocumentModel(statement, confirm)
                }

                override fun newArray(size: Int) = arrayOfNulls<DocumentModel>(size)
            }
    }

    /**
     * Items are written through their own writeToParcel, without a type tag, so the reader must
     * know each element type in advance.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {

        /**
         * Writing to parcel a list must also be done
         * by first writing down the list's size...
         */
        writeInt(statement.size)
        statement.forEach { s ->
            s.writeToParcel(this, flags)
        }

        /**
         * ... same for the second list.
         */
        writeInt(confirm.size)
        confirm.forEach { c ->
            c.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0
}

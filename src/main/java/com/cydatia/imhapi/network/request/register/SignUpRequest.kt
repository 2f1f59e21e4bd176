/*
 * Holds sign-up data as a Parcelable: country, device token, platform and a list of
 * question/answer quizzes. The outer writer emits three strings, then the quiz count, then each
 * Quiz's own fields inline. The CREATOR must read them back in exactly that order.
 */
package com.cydatia.imhapi.network.request.register

import android.os.Parcel
import android.os.Parcelable

data class SignUpRequest(
    val country: String,
    val deviceToken: String,
    val platform: String,
    val quizzes: List<Quiz>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SignUpRequest> {
        override fun createFromParcel(parcel: Parcel): SignUpRequest {
            val country = parcel.readString()!!
            val deviceToken = parcel.readString()!!
            val platform = parcel.readString()!!
            // Quizzes are written as a count followed by each entry
            val size = parcel.readInt()
            // With two quizzes, the parcel holds three strings, the int 2, then four strings. A
            // negative count makes this ArrayList constructor throw IllegalArgumentException.
            val quizzes = ArrayList<Quiz>(size)
            repeat(size) {
                // Each quiz is read directly through its CREATOR, because the writer calls
                // writeToParcel without writing a class name first.
                quizzes.add(Quiz.CREATOR.createFromParcel(parcel))
            }
            return SignUpRequest(country, deviceToken, platform, quizzes)
        }

        override fun newArray(size: Int): Array<SignUpRequest?> {
            return arrayOfNulls(size)
        }
    }

    data class Quiz(
        val questionId: String,
        val answer: String
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Quiz> {
            override fun createFromParcel(parcel: Parcel): Quiz {
                return Quiz(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Quiz?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(questionId)
                writeString(answer)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(country)
            writeString(deviceToken)
            writeString(platform)
            writeInt(quizzes.size)
            for (quiz in quizzes) {
                // Writing inline keeps the layout to two strings per quiz, which matches the
                // reader loop.
                quiz.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * String keys for the kinds of registration input, ranging from email and password through select,
 * radio and country to front, back and proof-of-address photos.
 */
package com.cydatia.imhapi.network.util

object RegisterConstant {
    const val EMAIL = "email"
    const val PWD = "password"
    const val TEXT = "text"
    const val DATE = "dob"
    const val REFERRAL = "referral"
    const val PHONE = "phone"
    const val SELECT = "select"
    const val PHOTO = "photo"
    const val NUMBER = "number"
    const val RADIO = "radio"
    const val COUNTRY = "country"
    const val END = "end"
    const val PHOTO_FRONT = "photo_front"
    const val PHOTO_BACK = "photo_back"
    const val PHOTO_ADDRESS = "photo_proof_address"
}

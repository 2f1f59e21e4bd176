/*
 * Models user states as singleton cases, each of which keeps its exact raw string. valueOf turns a
 * raw string back into its case. Rather than throwing, valueOf wraps any unrecognized string in
 * UNKNOWN__, so a when over the sealed class must also handle that case.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.EnumType

sealed class UserStateEnum(
  val rawValue: String
) {
  object NOT_STARTED_YET : UserStateEnum("NOT_STARTED_YET")

  object EMAIL_VERIFIED : UserStateEnum("EMAIL_VERIFIED")

  object INCOMPLETE : UserStateEnum("INCOMPLETE")

  object COMPLETED_WITHOUT_KYC : UserStateEnum("COMPLETED_WITHOUT_KYC")

  object KYC_WITHOUT_COMPLETED : UserStateEnum("KYC_WITHOUT_COMPLETED")

  object PROCCESING : UserStateEnum("PROCCESING")

  object INVESTIGATION : UserStateEnum("INVESTIGATION")

  object ONBOARD_COMPLETED : UserStateEnum("ONBOARD_COMPLETED")

  object REJECTED : UserStateEnum("REJECTED")

  /**
   * Unlike the singleton cases, instances are compared by raw string, so two UNKNOWN__("X") values
   * are equal and hash alike.
   */
  class UNKNOWN__(
    rawValue: String
  ) : UserStateEnum(rawValue) {
    override fun equals(other: Any?): Boolean {
      if (other !is UNKNOWN__) return false

      return rawValue == other.rawValue
    }

    override fun hashCode(): Int = rawValue.hashCode()

    override fun toString(): String = "UNKNOWN__($rawValue)"
  }

  companion object {
    val type: EnumType = EnumType("UserStateEnum")

    /**
     * Matching is exact and case-sensitive. For example, "REJECTED" yields the REJECTED object,
     * while "rejected" becomes UNKNOWN__("rejected").
     */
    fun valueOf(rawValue: String): UserStateEnum = when (rawValue) {
      "KYC_WITHOUT_COMPLETED" -> KYC_WITHOUT_COMPLETED
      "INCOMPLETE" -> INCOMPLETE
      "INVESTIGATION" -> INVESTIGATION
      "ONBOARD_COMPLETED" -> ONBOARD_COMPLETED
      "REJECTED" -> REJECTED
      "PROCCESING" -> PROCCESING
      "EMAIL_VERIFIED" -> EMAIL_VERIFIED
      "NOT_STARTED_YET" -> NOT_STARTED_YET
      "COMPLETED_WITHOUT_KYC" -> COMPLETED_WITHOUT_KYC
      else -> UNKNOWN__(rawValue)
    }
  }
}

/*
 * Declares an empty singleton object that has no members or state.
 */
package com.cydatia.imhapi.network.mapper.referral.prize.list

object ReferralListMapper {
}

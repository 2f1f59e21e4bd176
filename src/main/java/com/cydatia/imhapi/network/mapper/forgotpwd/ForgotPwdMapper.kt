/*
 * Declares ForgotPwdMapper as a singleton object with no members or state.
 */
package com.cydatia.imhapi.network.mapper.forgotpwd

object ForgotPwdMapper

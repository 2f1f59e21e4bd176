/*
 * Email for a verification code; language stays Optional.Absent unless it is supplied.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.Optional

data class EmailVerificationCodeInput(
    val email: String,
    val language: Optional<String> = Optional.Absent
)

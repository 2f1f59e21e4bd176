/*
 * Link prefix; a value is appended after the trailing query parameter.
 */
package com.cydatia.imhapi.core.util

object ConstantDetail {
    const val DETAIL_SHARE = "https://brokerapp.example/s?s="
}

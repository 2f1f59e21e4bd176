/*
 * Maps order status strings to colors; any unrecognized status gets the same green as COMPLETED.
 */
package com.cydatia.imhapi.detail.stock.extensions

import com.fenrinor.uikit.color.greenHapi
import com.fenrinor.uikit.color.redHapi
import com.fenrinor.uikit.color.violet1

fun String.statusToColor() = when(this){
    "CANCELLED" -> redHapi
    "PENDING" -> violet1
    "COMPLETED" -> greenHapi
    else -> greenHapi
}

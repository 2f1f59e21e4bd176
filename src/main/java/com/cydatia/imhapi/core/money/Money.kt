/*
 * Pairs a BigDecimal amount with its Currency. Data class equality uses BigDecimal.equals, so 1.0
 * and 1.00 are not equal.
 */
package com.cydatia.imhapi.core.money

import java.math.BigDecimal

data class Money(val currency : Currency, val value : BigDecimal) {

}

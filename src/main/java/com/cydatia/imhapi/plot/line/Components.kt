/*
 * Formats Floats as text with at most one fractional digit.
 */
package com.cydatia.imhapi.plot.line

import java.text.DecimalFormat

/**
 * For example, 2.0f gives "2" and 1.26f gives "1.3".
 */
fun Float.string(): String = DecimalFormat("#.#").format(this)

/*
 * Gives a statement form for handling a missing value, such as an early return.
 */
package com.cydatia.imhapi.core.util

/**
 * Runs block when value is null; inline, so the block may return from the caller.
 */
inline fun <T> ifNull(value: T?, block: () -> Unit) {
    if (value == null) block()
}

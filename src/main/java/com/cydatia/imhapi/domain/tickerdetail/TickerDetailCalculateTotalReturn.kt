/*
 * Declares a class that has no members, state or behavior.
 */
package com.cydatia.imhapi.domain.tickerdetail

class TickerDetailCalculateTotalReturn {
}

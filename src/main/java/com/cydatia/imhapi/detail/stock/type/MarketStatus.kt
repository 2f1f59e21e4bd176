/*
 * Holds the top-level string constant that stands for an open market status.
 */
package com.cydatia.imhapi.detail.stock.type

const val MARKET_STATUS_OPEND = "open"

/*
 * Declares DetailHistoryMapper as a singleton object with no members or state.
 */
package com.cydatia.imhapi.network.mapper.detail.history

object DetailHistoryMapper

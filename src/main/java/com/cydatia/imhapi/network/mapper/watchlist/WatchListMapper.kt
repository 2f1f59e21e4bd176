/*
 * Declares an empty singleton object with no members or state.
 */
package com.cydatia.imhapi.network.mapper.watchlist

object WatchListMapper {

}

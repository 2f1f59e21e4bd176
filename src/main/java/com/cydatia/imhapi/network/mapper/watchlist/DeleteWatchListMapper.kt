/*
 * Declares an empty singleton object that has no functions or fields.
 */
package com.cydatia.imhapi.network.mapper.watchlist

object DeleteWatchListMapper {

}

/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.cydatia.imhapi.network.mapper.portfolio

object PortfolioMapper {

}

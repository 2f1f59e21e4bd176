/*
 * Declares an empty singleton object with no members and no state.
 */
package com.cydatia.imhapi.network.mapper.logo

object LogoMapper {
}

/*
 * Declares an empty singleton object that has no members or state.
 */
package com.cydatia.imhapi.network.mapper.logout

object LogoutMapper {

}

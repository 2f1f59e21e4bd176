/*
 * Declares an empty singleton object with no functions, fields or state.
 */
package com.cydatia.imhapi.network.mapper.order

object OrderMapper {

}

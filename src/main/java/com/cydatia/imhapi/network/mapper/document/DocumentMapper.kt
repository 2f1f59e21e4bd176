/*
 * Declares DocumentMapper as a singleton object with no members or state.
 */
package com.cydatia.imhapi.network.mapper.document

object DocumentMapper

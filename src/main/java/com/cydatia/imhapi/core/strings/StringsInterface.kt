/*
 * Declares an empty marker interface with no members.
 */
package com.cydatia.imhapi.core.strings

interface StringsInterface

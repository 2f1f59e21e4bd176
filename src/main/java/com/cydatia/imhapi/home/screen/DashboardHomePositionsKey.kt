/*
 * Maps a list index to key(items[index]); an out-of-range index throws.
 */
package com.cydatia.imhapi.home.screen

class DashboardHomePositionsKey(
    private val key: (Any?) -> Any?, private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}

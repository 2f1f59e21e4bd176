/*
 * Receives search text changes, with a keyboard flag, and clear events.
 */
package com.cydatia.imhapi.component.search

interface HapiSearchViewListener {
    fun onQueryTextChange(text: String, hideKeyboard: Boolean)
    fun onQueryClear()
}

package com.cydatia.imhapi.core.util

/**
 * Used to represent a single event.
 *
 * Ensures values are non-null.
 */
open class SingleEvent<out T : Any>(private val content: T) {

    /**
     * Flips on the first getContentIfNotHandled call and never resets, so only one observer ever
     * receives the content.
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * getContentIfNotHandled() for callers that read it as a property.
     */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandledOnce") get() = getContentIfNotHandled()

    /**
     * Returns the content.
     */
    fun peekContent(): T = content
}

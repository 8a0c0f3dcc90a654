package com.welvenex.core_ui

/**
 * Wrapper for data that represents an event.
 */
open class Event<out TContent>(
    private val content: TContent
) {
    var consumed: Boolean = false
        private set // Allow external read but not write

    /**
     * Returns the content of the event, if it hasn't been consumed yet.
     */
    fun consume(): TContent? =
        when {
            // Only the first call returns the content. Later calls get null, so the event is
            // handled once.
            consumed -> null
            else -> {
                consumed = true
                content
            }
        }
}

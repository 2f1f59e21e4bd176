/*
 * The only constant; sendDefaultEvent sends its name, so renaming BUTTON changes the TYPE value
 * reported.
 */
package com.cydatia.imhapi.core.analytics

/**
 * Kind of element a default event reports, sent as its TYPE parameter.
 */
enum class AnalyticsEvent {
    BUTTON
}

/*
 * Gathers the string keys used by the inquiry code and a three-value result status. Each key's
 * value equals its constant name, and every key except PERSONA_ACTIVITY_RESULT adds a _KEY suffix.
 */
package com.jalrador.sdk2.inquiry.internal

object InquiryIntentKeys {
    const val PERSONA_ACTIVITY_RESULT = "PERSONA_ACTIVITY_RESULT"

    const val INQUIRY_STATUS = "INQUIRY_STATUS_KEY"
    const val ERROR_DEBUG_MESSAGE = "ERROR_DEBUG_MESSAGE_KEY"
    const val SESSION_TOKEN = "SESSION_TOKEN_KEY"
    const val INQUIRY_ID = "INQUIRY_ID_KEY"
    const val TEMPLATE_ID = "TEMPLATE_ID_KEY"
    const val TEMPLATE_VERSION = "TEMPLATE_VERSION_KEY"
    const val ENVIRONMENT = "ENVIRONMENT_KEY"
    const val REFERENCE_ID = "REFERENCE_ID_KEY"
    const val ACCOUNT_ID = "ACCOUNT_ID_KEY"
    const val FIELDS_MAP = "FIELDS_MAP_KEY"
    const val THEME = "THEME_KEY"

    /**
     * Adding a value here means every exhaustive when over Status must handle it.
     */
    enum class Status {
        INQUIRY_COMPLETE,
        INQUIRY_CANCELED,
        INQUIRY_ERROR
    }
}

/*
 * Each kind wraps its payload under one "value" key, and UiTransitionRequest.create places that
 * map under the component's name.
 */
package com.jalrador.sdk2.inquiry.ui.network

/**
 * A value the user entered in a component, sent with a transition under the component's name.
 */
sealed class ComponentParam {
    /** The request body's form of the value. */
    internal abstract fun toJsonValue(): Map<String, Any?>

    class ComponentString(val value: String) : ComponentParam() {
        override fun toJsonValue() = mapOf("value" to value)
    }

    class Address(
        val street1: String,
        val street2: String,
        val city: String,
        val subdivision: String,
        val postalCode: String,
        val countryCode: String,
    ) : ComponentParam() {
        /**
         * Example: an address becomes {"value": {"street1": …, "countryCode": …}} with all six
         * keys always present, since none of them is nullable.
         */
        override fun toJsonValue() = mapOf(
            "value" to mapOf(
                "street1" to street1,
                "street2" to street2,
                "city" to city,
                "subdivision" to subdivision,
                "postalCode" to postalCode,
                "countryCode" to countryCode,
            )
        )
    }
}

/*
 * Holds both address-autocomplete answers: suggestions whose id is passed to the details call, and
 * the details call's address parts, any of which may be null.
 */
package com.jalrador.sdk2.inquiry.ui.network

/** An address suggestion as the address component lists it. */
typealias Suggestion = AddressAutocompleteResponse.Suggestion

class AddressAutocompleteResponse(val meta: Meta?) {
    class Meta(val predictions: List<Suggestion>?)

    /** [id] asks for the address's details; the list shows [description]. */
    class Suggestion(val id: String, val description: String) {
        /**
         * Any list that renders its items with toString shows the description.
         */
        override fun toString() = description
    }
}

/** The parts of a suggested address. */
internal class AddressDetailsResponse(val meta: Address) {
    class Address(
        val street1: String?,
        val street2: String?,
        val city: String?,
        val subdivision: String?,
        val postalCode: String?,
        val countryCode: String?,
    )
}

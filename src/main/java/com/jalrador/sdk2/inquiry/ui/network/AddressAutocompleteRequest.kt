/*
 * Builds the address-autocomplete body from the triggering component, carried only by its name,
 * and the text typed so far.
 */
package com.jalrador.sdk2.inquiry.ui.network

/** Asks for addresses that match what was typed in an address component. */
internal class AddressAutocompleteRequest(val fromComponent: String, val searchText: String) {
    companion object {
        fun create(triggeringComponent: UiComponent, addressText: String) =
            AddressAutocompleteRequest(triggeringComponent.name, addressText)
    }
}

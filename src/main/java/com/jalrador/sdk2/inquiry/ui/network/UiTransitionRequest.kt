/*
 * create converts each ComponentParam to its JSON map, keeping the names as keys. Example:
 * {"email" to ComponentString("a")} becomes components {"email": {"value": "a"}}, and an empty map
 * sends an empty components object.
 */
package com.jalrador.sdk2.inquiry.ui.network

/**
 * Body of a UI step's transition: the step and button it comes from, and each component's value
 * by name.
 */
internal class UiTransitionRequest(val meta: Meta, val data: Data) {
    class Meta(val fromStep: String, val fromComponent: String)

    class Data(val components: Map<String, Map<String, Any?>>)

    companion object {
        fun create(fromStep: String, fromComponent: String, components: Map<String, ComponentParam>) =
            UiTransitionRequest(
                Meta(fromStep, fromComponent),
                Data(components.mapValues { (_, param) -> param.toJsonValue() })
            )
    }
}

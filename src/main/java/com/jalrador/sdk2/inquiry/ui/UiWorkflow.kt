/*
 * Renders one UI step as an EntryScreen and turns its events into state changes or outputs. A tap
 * on a button that neither completes nor cancels stores a Transition in state. While that
 * Transition is set, render runs the transition worker, and its response finishes the step, stores
 * field errors, or emits an error. For each address component, render also runs workers keyed by
 * the component's name: one watches the first street line, one fetches suggestions while a search
 * text is pending, and one fetches details once a suggestion is picked. Their results are written
 * back into that component's attributes through updateAddress.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.shared.networking.styling.StepStyles
import com.jalrador.sdk2.inquiry.ui.network.ComponentParam
import com.jalrador.sdk2.inquiry.ui.network.UiAddressAutocompleteWorker
import com.jalrador.sdk2.inquiry.ui.network.UiAddressDetailsWorker
import com.jalrador.sdk2.inquiry.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.ui.network.UiTransitionWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import javax.inject.Inject

/**
 * Runs one UI step: shows its components, posts the entered values when a button asks for it
 * (field errors come back beside their fields), and looks up addresses as they are typed.
 */
internal class UiWorkflow @Inject constructor(
    private val transitionWorker: UiTransitionWorker.Factory,
    private val addressAutocompleteWorker: UiAddressAutocompleteWorker.Factory,
    private val addressDetailsWorker: UiAddressDetailsWorker.Factory,
) : StatefulWorkflow<UiWorkflow.Props, UiWorkflow.State, UiWorkflow.Output, UiWorkflow.Screen>() {

    /**
     * A change in stepName or components resets the state, because onPropsChanged then calls
     * initialState.
     */
    class Props(
        val sessionToken: String,
        val inquiryId: String,
        val stepName: String,
        val components: List<UiComponent>,
        val backStepEnabled: Boolean,
        val cancelButtonEnabled: Boolean,
        val styles: StepStyles?,
    )

    /**
     * [components] are the step's components as last updated (address suggestions and details);
     * [transition] is the submit in flight; [addressSearches] and [addressDetails] map an address
     * component's name to the text to look up and to the picked suggestion's id.
     */
    data class State(
        val components: List<UiComponent>,
        val fieldErrors: Map<String, String> = emptyMap(),
        val transition: Transition? = null,
        val addressSearches: Map<String, String> = emptyMap(),
        val addressDetails: Map<String, String> = emptyMap(),
    )

    /**
     * fromComponent is the tapped component's name, and components are the entered values that the
     * worker posts.
     */
    class Transition(val fromComponent: String, val components: Map<String, ComponentParam>)

    sealed class Output {
        /** The step was submitted; the inquiry's next step is due. */
        object Finished : Output()
        /**
         * Back, Canceled and Complete come straight from event handlers and post nothing.
         */
        object Back : Output()
        object Canceled : Output()
        object Complete : Output()
        /**
         * The message comes from the transition worker and may be null.
         */
        class Error(val message: String?) : Output()
    }

    sealed class Screen {
        class EntryScreen(
            val components: List<UiComponent>,
            val isLoading: Boolean,
            val backStepEnabled: Boolean,
            val cancelButtonEnabled: Boolean,
            val fieldErrors: Map<String, String>,
            val backgroundColor: String?,
            val headerButtonColor: String?,
            val onComplete: () -> Unit,
            val onClick: (UiComponent, Map<String, ComponentParam>) -> Unit,
            val onCancel: () -> Unit,
            val onBack: () -> Unit,
            val onSuggestionSelected: (UiComponent, String) -> Unit,
        ) : Screen()
    }

    /**
     * The state starts from the props' components. The snapshot is ignored because snapshotState
     * never saves one.
     */
    override fun initialState(props: Props, snapshot: Snapshot?): State = State(props.components)

    /** A new step starts afresh. */
    override fun onPropsChanged(old: Props, new: Props, state: State): State =
        if (old.stepName != new.stepName || old.components != new.components) initialState(new, null) else state

    override fun render(renderProps: Props, renderState: State, context: RenderContext): Screen {
        // A worker is requested only while transition is set. Once an action clears it, the next
        // render stops asking for the worker, and the workflow runtime cancels it.
        renderState.transition?.let { transition ->
            context.runningWorker(
                transitionWorker.create(
                    renderProps.sessionToken, renderProps.inquiryId, renderProps.stepName,
                    transition.fromComponent, transition.components
                )
            ) { response ->
                action {
                    // Success leaves transition set, so the screen stays loading while the parent
                    // receives Finished. FieldErrors clears transition and replaces fieldErrors
                    // with the server's map, which allows the next submit.
                    when (response) {
                        UiTransitionWorker.Response.Success -> setOutput(Output.Finished)
                        is UiTransitionWorker.Response.FieldErrors ->
                            state = state.copy(transition = null, fieldErrors = response.fieldErrors)
                        is UiTransitionWorker.Response.Error -> {
                            // Clearing transition ends loading and reopens the onClick guard
                            // before the error is emitted.
                            state = state.copy(transition = null)
                            setOutput(Output.Error(response.message))
                        }
                    }
                }
            }
        }
        // Lookups run for every address component in the current state, not in the props, so
        // updated attributes are the ones read.
        renderState.components.filterIsInstance<UiComponent.InputAddress>().forEach { component ->
            runAddressLookups(renderProps, renderState, context, component)
        }

        // isLoading is true exactly while a transition is stored. onSuggestionSelected records the
        // suggestion id under the component's name, which makes the next render start the details
        // worker, and it marks the component as loading.
        return Screen.EntryScreen(
            components = renderState.components,
            isLoading = renderState.transition != null,
            backStepEnabled = renderProps.backStepEnabled,
            cancelButtonEnabled = renderProps.cancelButtonEnabled,
            fieldErrors = renderState.fieldErrors,
            backgroundColor = renderProps.styles?.backgroundColorValue,
            headerButtonColor = renderProps.styles?.headerButtonColorValue,
            onComplete = context.eventHandler { setOutput(Output.Complete) },
            onClick = context.eventHandler { component: UiComponent, params: Map<String, ComponentParam> ->
                when (component) {
                    is UiComponent.CompleteButton -> setOutput(Output.Complete)
                    is UiComponent.CancelButton -> setOutput(Output.Canceled)
                    else -> if (state.transition == null) {
                        // Only one submit can be in flight at a time. If Submit is tapped twice
                        // quickly, the first tap stores Transition(name, params) and the second
                        // sees it set and does nothing. Old field errors are cleared as the new
                        // submit starts.
                        state = state.copy(transition = Transition(component.name, params), fieldErrors = emptyMap())
                    }
                }
            },
            onCancel = context.eventHandler { setOutput(Output.Canceled) },
            onBack = context.eventHandler { setOutput(Output.Back) },
            onSuggestionSelected = context.eventHandler { component: UiComponent, suggestionId: String ->
                state = state.copy(addressDetails = state.addressDetails + (component.name to suggestionId))
                    .updateAddress(component.name) { it.copy(isAddressAutocompleteLoading = true) }
            },
        )
    }

    /**
     * Typing in the first street line asks for suggestions (text the workflow filled itself, or a
     * picked suggestion's, does not); a picked suggestion's details fill the address.
     */
    private fun runAddressLookups(
        props: Props,
        renderState: State,
        context: RenderContext,
        component: UiComponent.InputAddress,
    ) {
        // The name keys both state maps and the worker keys. The "street1-", "search-" and
        // "details-" prefixes keep workers of one address apart from each other and from other
        // address components.
        val name = component.name
        // The text controller's change flow becomes a worker, and each emitted text is handled in
        // its own action.
        context.runningWorker(component.textControllerForAddressStreet1.onTextChanged.asWorker(), "street1-$name") { text ->
            action {
                // Attributes are read from the action's current state rather than from
                // renderState, because the action runs after this render has ended.
                val attributes = (state.components.firstOrNull { it.name == name } as? UiComponent.InputAddress)?.attributes
                // Text that equals a suggestion's description came from picking that suggestion,
                // so it starts no search.
                val picked = attributes?.searchResults.orEmpty().any { it.description == text }
                // Text that equals the stored street prefill is skipped; details results write
                // that field. Otherwise blank text drops any pending search, and other text queues
                // it. Typing "12" and then "12 M" queues "12 M" in place of "12", and the text is
                // stored as the new prefill.
                if (!picked && text != attributes?.prefillAddressStreet1) {
                    state = state.copy(
                        addressSearches = if (text.isBlank()) state.addressSearches - name else state.addressSearches + (name to text)
                    ).updateAddress(name) { it.copy(prefillAddressStreet1 = text) }
                }
            }
        }
        // The search worker runs while a search text is pending, and it is dropped once a response
        // clears that text.
        renderState.addressSearches[name]?.let { text ->
            context.runningWorker(addressAutocompleteWorker.create(props.sessionToken, component, text), "search-$name") { response ->
                action {
                    // Any response other than Success keeps the previous suggestions instead of
                    // emptying them.
                    val results = (response as? UiAddressAutocompleteWorker.Response.Success)?.results
                    state = state.copy(addressSearches = state.addressSearches - name)
                        .updateAddress(name) { it.copy(searchResults = results ?: it.searchResults) }
                }
            }
        }
        // The details worker runs while a picked suggestion id is pending under this name.
        renderState.addressDetails[name]?.let { addressId ->
            context.runningWorker(addressDetailsWorker.create(props.sessionToken, addressId), "details-$name") { response ->
                action {
                    val address = (response as? UiAddressDetailsWorker.Response.Success)?.address
                    // The pending id is always cleared. On failure only the loading flag is reset
                    // and the typed fields stay; on success all six prefill fields are replaced.
                    state = state.copy(addressDetails = state.addressDetails - name).updateAddress(name) {
                        if (address == null) {
                            it.copy(isAddressAutocompleteLoading = false)
                        } else {
                            it.copy(
                                prefillAddressStreet1 = address.street1,
                                prefillAddressStreet2 = address.street2,
                                prefillAddressCity = address.city,
                                prefillAddressSubdivision = address.subdivision,
                                prefillAddressPostalCode = address.postalCode,
                                prefillAddressCountryCode = address.countryCode,
                                isAddressAutocompleteLoading = false,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the attributes of every address component with this name, and starts from a default
     * Attributes when the component has none. Other components are kept as they are. If no
     * component matches, only the list is copied.
     */
    private fun State.updateAddress(
        name: String,
        update: (UiComponent.InputAddress.Attributes) -> UiComponent.InputAddress.Attributes,
    ): State = copy(
        components = components.map {
            if (it is UiComponent.InputAddress && it.name == name) {
                it.copy(attributes = update(it.attributes ?: UiComponent.InputAddress.Attributes()))
            } else {
                it
            }
        }
    )

    /**
     * Nothing is saved, so a restored workflow starts again from the props' components.
     */
    override fun snapshotState(state: State): Snapshot? = null
}

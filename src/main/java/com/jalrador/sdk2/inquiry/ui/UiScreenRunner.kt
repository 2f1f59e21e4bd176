/*
 * Builds a form screen at runtime from the component list in a Square Workflow rendering, places
 * each view in a vertical ConstraintLayout chain with an optional footer, and turns user input
 * back into named parameters. At construction, parseTreeView creates one view per component and
 * the init block lays them out once. On every rendering, showRendering matches each stored view to
 * the component with the same name and rewires click handlers, errors, address suggestions and the
 * select bottom sheet. When a button fires, componentParams reads the current widget text through
 * parseComponentsParams. The stored views are therefore built only once, and later renderings only
 * update them.
 */
package com.jalrador.sdk2.inquiry.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.squareup.workflow1.ui.BuilderViewFactory
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.bindShowRendering
import com.squareup.workflow1.ui.control
import com.squareup.workflow1.ui.backPressedHandler
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.shared.ui.styling.style
import com.jalrador.sdk2.inquiry.ui.components.buttonView
import com.jalrador.sdk2.inquiry.ui.components.horizontalStack
import com.jalrador.sdk2.inquiry.ui.components.inputAddressView
import com.jalrador.sdk2.inquiry.ui.components.inputConfirmationCode
import com.jalrador.sdk2.inquiry.ui.components.inputDateView
import com.jalrador.sdk2.inquiry.ui.components.inputPhoneNumberView
import com.jalrador.sdk2.inquiry.ui.components.inputSecureText
import com.jalrador.sdk2.inquiry.ui.components.inputSelectView
import com.jalrador.sdk2.inquiry.ui.components.inputTextView
import com.jalrador.sdk2.inquiry.ui.components.localImageView
import com.jalrador.sdk2.inquiry.ui.components.personaTextView
import com.jalrador.sdk2.inquiry.ui.components.privacyPolicyView
import com.jalrador.sdk2.inquiry.ui.components.remoteImageView
import com.jalrador.sdk2.inquiry.ui.components.spacer
import com.jalrador.sdk2.inquiry.ui.components.titleView
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2InquiryUiBinding
import com.jalrador.sdk2.inquiry.ui.network.ComponentParam
import com.jalrador.sdk2.inquiry.ui.network.Suggestion
import com.jalrador.sdk2.inquiry.ui.network.UiComponent

/**
 * Holds the view tree built from the first rendering; later renderings reuse these views rather
 * than rebuilding them, so the component list and its order are fixed when the screen is created.
 */
internal class UiScreenRunner(
    private val binding: Pi2InquiryUiBinding,
    initialRendering: UiWorkflow.Screen.EntryScreen
) : LayoutRunner<UiWorkflow.Screen.EntryScreen> {

    /**
     * Top-level component/view pairs in screen order, assigned in the init block. Footer, Branding
     * and Unknown components have no entry, and children of a horizontal stack appear only inside
     * their stack's view.
     */
    private val components: List<Pair<UiComponent, View>>
    /**
     * Recomputed on every read, so a button click always captures the text showing at that moment.
     * toMap keeps the last pair for a repeated name, so a later component with the same name
     * overwrites an earlier one.
     */
    private val componentParams: Map<String, ComponentParam>
        get() = parseComponentsParams(components).flatten().toMap()

    /**
     * Returns one list of name/value pairs per input component that has a value; components that
     * are not inputs, and selects with no matching option, yield null and are dropped by
     * mapNotNull.
     */
    private fun parseComponentsParams(components: List<Pair<UiComponent, View>>): List<List<Pair<String, ComponentParam>>> {
        return components.mapNotNull { (component, view) ->
            when (component) {
                is UiComponent.InputText -> {
                    // The cast assumes inputTextView returned a TextInputLayout; the value is
                    // whatever the inner EditText holds, even when it is empty.
                    val inputLayout = view as TextInputLayout
                    listOf(
                        component.name to
                            (ComponentParam.ComponentString(inputLayout.editText?.text.toString()))
                    )
                }
                is UiComponent.InputPhoneNumber -> {
                    val inputLayout = view as TextInputLayout
                    listOf(
                        component.name to
                            (ComponentParam.ComponentString(inputLayout.editText?.text.toString()))
                    )
                }
                is UiComponent.InputConfirmationCode -> {
                    // The code view holds four single-box fields; their ids fix the order in which
                    // the characters are read.
                    val inputOne = view.findViewById<TextInputLayout>(R.id.first)
                    val inputTwo = view.findViewById<TextInputLayout>(R.id.second)
                    val inputThree = view.findViewById<TextInputLayout>(R.id.third)
                    val inputFour = view.findViewById<TextInputLayout>(R.id.fourth)
                    // The boxes are joined with no separator, e.g. "1", "2", "", "4" gives "124",
                    // so an empty box shortens the code rather than leaving a gap.
                    listOf(
                        component.name to
                            ComponentParam.ComponentString(listOf(
                                inputOne.editText?.text.toString(),
                                inputTwo.editText?.text.toString(),
                                inputThree.editText?.text.toString(),
                                inputFour.editText?.text.toString()
                            ).joinToString(""))
                    )
                }
                is UiComponent.InputDate -> {
                    // The month field shows a month name, while the year and day fields are read
                    // as typed.
                    val inputYear = view.findViewById<TextInputLayout>(R.id.year)
                    val inputMonth = view.findViewById<TextInputLayout>(R.id.month)
                    val inputDay = view.findViewById<TextInputLayout>(R.id.day)
                    // Builds year-month-day with a zero-padded month index. For example, "2020",
                    // "March" (index 2 in textMonths) and "7" give "2020-03-7". A name missing
                    // from textMonths gives -1 + 1 = 0, so "00", and a null textMonths gives 0 +
                    // 1, so "01". The day is not padded.
                    listOf(
                        component.name to
                            ComponentParam.ComponentString(
                                inputYear.editText?.text.toString() + "-" +
                                    (
                                        (component.attributes?.textMonths?.indexOf(
                                            inputMonth.editText?.text.toString()
                                        ) ?: 0)
                                            + 1
                                        )
                                        .toString().padStart(2, '0') + "-" +
                                    inputDay.editText?.text.toString()
                            )
                    )
                }
                is UiComponent.InputMaskedText -> {
                    val inputLayout = view as TextInputLayout
                    listOf(
                        component.name to
                            (ComponentParam.ComponentString(inputLayout.editText?.text.toString()))
                    )
                }
                is UiComponent.InputSelect -> {
                    val inputLayout = view as TextInputLayout
                    // The text and value arrays share the options' order, so one index links the
                    // shown label to the value that is sent.
                    val options = component.attributes?.options?.map { it.text }?.toTypedArray()
                        ?: emptyArray()
                    val optionValues = component.attributes?.options?.map { it.value }?.toTypedArray()
                        ?: emptyArray()
                    // The shown text must equal an option label exactly. For example, with options
                    // [("Yes","y"), ("No","n")], the text "No" matches index 1 and sends "n".
                    val matchIndex = options.indexOf(inputLayout.editText?.text.toString())
                    // With no match, such as a blank field, the select contributes no entry at
                    // all, rather than an empty string.
                    if (matchIndex != -1) {
                        listOf(component.name to (ComponentParam.ComponentString(optionValues[matchIndex])))
                    } else {
                        null
                    }
                }
                is UiComponent.InputAddress -> {
                    // The six address fields are found by id inside the address view and sent
                    // together as one Address value under the component's name.
                    val streetOneEditText = view.findViewById<TextInputLayout>(R.id.address_field).editText
                    val streetTwoEditText = view.findViewById<TextInputLayout>(R.id.address_suite).editText
                    val cityEditText = view.findViewById<TextInputLayout>(R.id.address_city).editText
                    val subdivisionEditText = view.findViewById<TextInputLayout>(R.id.address_subdivision).editText
                    val postalCodeEditText = view.findViewById<TextInputLayout>(R.id.address_postal_code).editText
                    val countryCodeEditText = view.findViewById<TextInputLayout>(R.id.address_country_code).editText
                    listOf(
                        component.name to (
                            ComponentParam.Address(
                                streetOneEditText?.text.toString(),
                                streetTwoEditText?.text.toString(),
                                cityEditText?.text.toString(),
                                subdivisionEditText?.text.toString(),
                                postalCodeEditText?.text.toString(),
                                countryCodeEditText?.text.toString()
                            )
                            )
                    )
                }
                is UiComponent.HorizontalStack -> {
                    // Collects the stack's child views in layout order so they can be paired with
                    // the stack's child components.
                    val inputList = arrayListOf<View>()
                    val constraintLayout = view as ConstraintLayout
                    // getChildAt returns null for an index past the last child, and the null check
                    // drops that slot.
                    for (i in 0..constraintLayout.childCount) {
                        val v = constraintLayout.getChildAt(i)
                        // Guideline views are part of the stack layout rather than components, so
                        // they are skipped to keep the views lined up with the children.
                        if (v != null && v !is Guideline) {
                            inputList.add(v)
                        }
                    }
                    // Recurses into the paired children and flattens their results into this
                    // stack's entry. zip stops at the shorter list, so extra views or extra
                    // children are ignored.
                    parseComponentsParams(component.attributes?.children?.zip(inputList) ?: emptyList()).flatten()
                }
                else -> null
            }
        }
    }

    /**
     * Maps each component to its view through the component builders; components without a visual
     * form produce null and are left out of the result.
     */
    private fun parseTreeView(components: List<UiComponent>, context: Context): List<Pair<UiComponent, View>> {
        return components.mapNotNull { component ->
            val view: View? = when (component) {
                is UiComponent.Text -> personaTextView(context, component)
                is UiComponent.Title -> titleView(context, component)
                is UiComponent.PrivacyPolicy -> privacyPolicyView(context, component)
                is UiComponent.LocalImage -> localImageView(context, component)
                is UiComponent.RemoteImage -> remoteImageView(context, component)
                is UiComponent.CompleteButton -> buttonView(context, component)
                is UiComponent.SubmitButton -> buttonView(context, component)
                is UiComponent.ActionButton -> buttonView(context, component)
                is UiComponent.CancelButton -> buttonView(context, component)
                is UiComponent.InputMaskedText -> inputSecureText(context, component)
                is UiComponent.InputText -> inputTextView(context, component)
                is UiComponent.InputPhoneNumber -> inputPhoneNumberView(context, component)
                is UiComponent.InputAddress -> inputAddressView(context, component)
                is UiComponent.InputSelect -> inputSelectView(context, component)
                is UiComponent.Spacer -> spacer(context, component)
                is UiComponent.HorizontalStack -> {
                    // Children are built recursively, but only their views reach horizontalStack;
                    // their component pairs are not kept, so showRendering never rewires controls
                    // nested in a stack.
                    val childViews = parseTreeView(component.attributes?.children ?: emptyList(), context)
                    horizontalStack(context, childViews.map { (_, view) -> view })
                }
                is UiComponent.InputDate -> inputDateView(context, component)
                is UiComponent.InputConfirmationCode -> inputConfirmationCode(context, component)
                is UiComponent.Footer, is UiComponent.Branding, is UiComponent.Unknown -> null
            }
            // Pairs the component with its view so later code can switch on the component's type
            // while handling the view.
            view?.let { component to it }
        }
    }

    /**
     * Called for the first rendering and for each later one. It only updates the views built in
     * init; components added in a later rendering get no view.
     */
    override fun showRendering(
        rendering: UiWorkflow.Screen.EntryScreen,
        viewEnvironment: ViewEnvironment
    ) {
        // Each stored view is paired with the first component of the same name in the new
        // rendering. The stored component is kept alongside it because its text controllers are
        // bound to the existing fields.
        components
            .map { (component, view) ->
                Triple(
                    component,
                    rendering.components.firstOrNull { it.name == component.name },
                    view
                )
            }
            .mapNotNull {
                // Views whose name is absent from the new rendering are skipped this pass and keep
                // their previous listeners and state.
                if (it.second !== null) {
                    Triple(it.first, it.second!!, it.third)
                } else {
                    null
                }
            }
            .forEach { (previousComponent, component, view) ->
                when (component) {
                    is UiComponent.CompleteButton -> {
                        val buttonView = view as Button
                        // Listeners are replaced on each rendering, so a click always calls the
                        // callbacks of the latest rendering.
                        buttonView.setOnClickListener { rendering.onComplete() }
                    }
                    is UiComponent.SubmitButton -> {
                        val buttonView = view as Button
                        // Sends the button component together with a fresh snapshot of every input
                        // value, read through componentParams at click time.
                        buttonView.setOnClickListener { rendering.onClick(component, componentParams) }
                    }
                    is UiComponent.ActionButton -> {
                        val buttonView = view as Button
                        buttonView.setOnClickListener { rendering.onClick(component, componentParams) }
                    }
                    is UiComponent.CancelButton -> {
                        val buttonView = view as Button
                        // The cancel button, the close icon and a back press with the sheet
                        // collapsed all end in the same onCancel.
                        buttonView.setOnClickListener { rendering.onCancel() }
                    }
                    is UiComponent.InputText -> {
                        val inputLayout = view as TextInputLayout
                        // Binds the new rendering's text controller to the existing EditText
                        // through the workflow control extension. The cast and !! require
                        // inputTextView to produce a TextInputLayout with an EditText.
                        component.textController.control(inputLayout.editText!!)
                        // Looks up the error by the component's field key; a missing field or
                        // missing entry yields null, which clears any earlier error.
                        inputLayout.error = component.attributes?.field?.let { rendering.fieldErrors[it] }
                    }
                    is UiComponent.InputPhoneNumber -> {
                        val inputLayout = view as TextInputLayout
                        // Only the error is refreshed here; the phone number text stays as the
                        // user typed it.
                        inputLayout.error = component.attributes?.field?.let { rendering.fieldErrors[it] }
                    }
                    is UiComponent.InputAddress -> {
                        val streetOne = view.findViewById<TextInputLayout>(R.id.address_field)
                        val streetTwo = view.findViewById<TextInputLayout>(R.id.address_suite)
                        val city = view.findViewById<TextInputLayout>(R.id.address_city)
                        val subdivision = view.findViewById<TextInputLayout>(R.id.address_subdivision)
                        val postalCode = view.findViewById<TextInputLayout>(R.id.address_postal_code)
                        val countryCode = view.findViewById<TextInputLayout>(R.id.address_country_code)

                        // Prefills go to the text controllers bound when the views were built
                        val localComponent: UiComponent.InputAddress = previousComponent as UiComponent.InputAddress
                        // Each prefill is applied only when present, so a null attribute leaves
                        // the user's current text alone.
                        component.attributes?.prefillAddressStreet1?.let { localComponent.textControllerForAddressStreet1.setTextValue(it) }
                        component.attributes?.prefillAddressStreet2?.let { localComponent.textControllerForAddressStreet2.setTextValue(it) }
                        component.attributes?.prefillAddressCity?.let { localComponent.textControllerForAddressCity.setTextValue(it) }
                        component.attributes?.prefillAddressSubdivision?.let { localComponent.textControllerForAddressSubdivision.setTextValue(it) }
                        component.attributes?.prefillAddressPostalCode?.let { localComponent.textControllerForAddressPostalCode.setTextValue(it) }
                        component.attributes?.prefillAddressCountryCode?.let { localComponent.textControllerForAddressCountryCode.setTextValue(it) }
                        // ArrayAdapter shows each suggestion using its toString in a simple
                        // one-line item.
                        val suggestions: List<Suggestion> = component.attributes?.searchResults ?: emptyList()
                        // A new adapter is built on each rendering, so the dropdown always lists
                        // the latest search results.
                        val adapter = ArrayAdapter(
                            view.context,
                            android.R.layout.simple_list_item_1,
                            suggestions.toTypedArray()
                        )
                        (streetOne.editText as? MaterialAutoCompleteTextView)?.apply {
                            setAdapter(adapter)
                            // Filtering and showing the dropdown begin after one typed character.
                            threshold = 1
                            // Choosing a suggestion locks all six fields and shows the progress
                            // indicator until a rendering reports that loading has finished.
                            setOnItemClickListener { _, _, position, _ ->
                                streetOne.isEnabled = false
                                streetTwo.isEnabled = false
                                city.isEnabled = false
                                subdivision.isEnabled = false
                                postalCode.isEnabled = false
                                countryCode.isEnabled = false
                                view.findViewById<View>(R.id.progress_indicator).visibility = View.VISIBLE
                                rendering.onSuggestionSelected(
                                    component,
                                    // position is in the filtered list the dropdown shows
                                    adapter.getItem(position)!!.id
                                )
                            }
                        }
                        // Only an explicit false unlocks the fields; a null loading flag leaves
                        // them as they are.
                        if (component.attributes?.isAddressAutocompleteLoading == false) {
                            streetOne.isEnabled = true
                            streetTwo.isEnabled = true
                            city.isEnabled = true
                            subdivision.isEnabled = true
                            postalCode.isEnabled = true
                            countryCode.isEnabled = true
                            view.findViewById<View>(R.id.progress_indicator).visibility = View.GONE
                        }
                    }
                    is UiComponent.InputSelect -> {
                        val inputLayout = view as TextInputLayout
                        val editText = inputLayout.editText
                        // The bottom sheet lives in the shared layout, so every select component
                        // on the screen uses the same sheet and its list.
                        val behavior = BottomSheetBehavior.from(binding.listContent)
                        // Keeps the header back arrow disabled while the sheet is expanded, and
                        // blocks the field while the sheet moves.
                        val bottomBarSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                when (newState) {
                                    BottomSheetBehavior.STATE_EXPANDED -> {
                                        binding.backArrow.isEnabled = false
                                    }
                                    BottomSheetBehavior.STATE_COLLAPSED -> {
                                        binding.backArrow.isEnabled = true
                                        editText?.isEnabled = true
                                    }
                                }
                                // Re-enables the field once the sheet settles collapsed, after
                                // onSlide disabled it during movement.
                                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                    editText?.isEnabled = true
                                }
                            }

                            // The shadow fades with the sheet's slide offset, and the field stays
                            // disabled while the sheet moves.
                            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                binding.inputSelectShadow.alpha = slideOffset
                                editText?.isEnabled = false
                            }
                        }
                        // A new callback is registered each time showRendering handles a select.
                        behavior.addBottomSheetCallback(bottomBarSheetCallback)

                        // The close icon, the end icon and a tap on the field all drive the sheet
                        // state, and the callback above reacts to it.
                        binding.imageviewCloseInputSelectSheet.setOnClickListener {
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        inputLayout.setEndIconOnClickListener {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        editText?.setOnClickListener {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                        // Labels shown in the sheet list use the same option order as
                        // parseComponentsParams, so the chosen label maps back to its value.
                        val optionsText = component.attributes?.options?.map { it.text } ?: emptyList()
                        // Sheet styling is applied only when the component carries styles.
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse.
                        component.styles?.let { styles ->
                            binding.textviewInputSelectSheetTitle.run { style(styles.textBasedStyle) }
                            styles.backgroundColorValue?.let {
                                binding.listContent.setBackgroundColor(Color.parseColor(it))
                            }
                            styles.borderColorValue?.let {
                                binding.listContentSeparator.setBackgroundColor(Color.parseColor(it))
                            }
                            styles.headerCancelButtonColor?.let {
                                binding.imageviewCloseInputSelectSheet.setColorFilter(Color.parseColor(it))
                            }
                        }
                        binding.textviewInputSelectSheetTitle.text = component.attributes?.label

                        // The list is rebuilt with this component's options each time, so the
                        // sheet shows the options of the last select handled.
                        binding.recyclerviewInquirySelectList.layoutManager = LinearLayoutManager(binding.root.context)
                        // Tapping a row writes that label into the field, where
                        // parseComponentsParams later matches it to a value, then collapses the
                        // sheet.
                        binding.recyclerviewInquirySelectList.adapter =
                            InputSelectListAdapter(
                                optionsText,
                                component.styles
                            ) { position ->
                                editText?.setText(optionsText[position])
                                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            }
                    }
                    else -> {}
                }
                // Every matched view is disabled while the rendering is loading and enabled
                // otherwise, and this runs after the type-specific handling.
                view.isEnabled = !rendering.isLoading
            }
        // Visibility follows the rendering flag, while the enabled state also blocks the arrow
        // during loading.
        binding.backArrow.isVisible = rendering.backStepEnabled
        binding.backArrow.isEnabled = !rendering.isLoading
        binding.backArrow.setOnClickListener {
            rendering.onBack()
        }
        binding.closeX.isVisible = rendering.cancelButtonEnabled
        binding.closeX.setOnClickListener {
            rendering.onCancel()
        }
        // A back press first closes an open select sheet, and only cancels the flow when the sheet
        // is already collapsed.
        binding.root.backPressedHandler = {
            val listBottomSheetBehavior = BottomSheetBehavior.from(binding.listContent)
            if (listBottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                listBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                rendering.onCancel()
            }
        }
    }

    /**
     * Adds a footer child with a new id and records its constraints in the given set, which the
     * caller must apply afterwards.
     */
    private fun addViewToFooter(view: View, containerConstraintSet: ConstraintSet) {
        view.id = View.generateViewId()
        binding.footerContainer.addView(view)

        // Every footer child spans the two footer margin guides and sits between the hairline and
        // the footer's bottom, so several children share the same band.
        containerConstraintSet.connect(view.id, ConstraintSet.START, binding.footerBeginMargin.id, ConstraintSet.START)
        containerConstraintSet.connect(view.id, ConstraintSet.END, binding.footerEndMargin.id, ConstraintSet.END)
        containerConstraintSet.connect(view.id, ConstraintSet.TOP, binding.hairline.id, ConstraintSet.BOTTOM)
        containerConstraintSet.connect(view.id, ConstraintSet.BOTTOM, binding.footerContainer.id, ConstraintSet.BOTTOM)
        // Defaults to wrapping content; callers override the width after this call when a child
        // should fill the band.
        containerConstraintSet.constrainDefaultHeight(view.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
        containerConstraintSet.constrainDefaultWidth(view.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
    }

    /**
     * Moves focus to the first EditText in forward focus order and asks for the keyboard; a screen
     * without an EditText gets neither.
     */
    private fun applyFocus() {
        binding.container.getFocusables(View.FOCUS_FORWARD).find { it is EditText }?.let { focusable ->
            focusable.requestFocus()
            // The keyboard request is posted to the view's message queue so it runs after the
            // current setup pass, once focus has been taken.
            focusable.post {
                val imm = focusable.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(focusable, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Registers the view factory for EntryScreen renderings with the workflow view registry.
     */
    companion object : ViewFactory<UiWorkflow.Screen.EntryScreen> by BuilderViewFactory(
        UiWorkflow.Screen.EntryScreen::class,
        { initialRendering, initialViewEnvironment, contextForNewView, container ->
            val binding = Pi2InquiryUiBinding.inflate(LayoutInflater.from(contextForNewView), container, false)
            /**
             * Building the runner also builds and lays out every component view from the initial
             * rendering.
             */
            val runner = UiScreenRunner(binding, initialRendering)
            binding.root.apply {
                // Routes the initial rendering and each later one for this view to showRendering,
                // so the bindings above are set up before the screen shows.
                bindShowRendering(initialRendering, initialViewEnvironment, runner::showRendering)
            }
        }
    )

    /**
     * Runs once per runner and performs all view creation and layout; showRendering relies on
     * components being set here.
     */
    init {
        val context = binding.container.context
        // The component views are created first, because both the main layout and the footer
        // button clicks depend on them.
        components = parseTreeView(initialRendering.components, context)

        // Header and background colors come only from the initial rendering and are not updated by
        // later ones.
        initialRendering.backgroundColor?.let {
            binding.rootLayout.setBackgroundColor(Color.parseColor(it))
        }
        initialRendering.headerButtonColor?.let {
            binding.backArrow.setColorFilter(Color.parseColor(it))
            binding.closeX.setColorFilter(Color.parseColor(it))
        }
        // The set is cloned from the container's current constraints, and the new views are added
        // before the set is applied at the end.
        val containerConstraintSet = ConstraintSet()
        containerConstraintSet.clone(binding.container)
        // Each view gets a fresh id so the constraint set can refer to it, and each is placed
        // between the left and right guidelines.
        components.forEach { (_, view) ->
            view.id = View.generateViewId()
            binding.container.addView(view)
            containerConstraintSet.connect(view.id, ConstraintSet.START, binding.leftGuideline.id, ConstraintSet.START)
            containerConstraintSet.connect(view.id, ConstraintSet.END, binding.rightGuideline.id, ConstraintSet.END)
            containerConstraintSet.constrainHeight(view.id, ConstraintSet.WRAP_CONTENT)
            // MATCH_CONSTRAINT width makes each view fill the space between the guidelines.
            containerConstraintSet.constrainDefaultWidth(view.id, ConstraintSet.MATCH_CONSTRAINT)
            containerConstraintSet.setVerticalBias(view.id, 0.5F)
        }
        // A chain needs at least two views, so a single view keeps only its horizontal
        // constraints.
        if (components.size > 1) {
            // The chain style is ConstraintSet.CHAIN_PACKED, so the views sit together between the
            // top barrier and the bottom guideline.
            containerConstraintSet.createVerticalChain(
                binding.topBarrier.id, ConstraintSet.TOP,
                binding.bottomGuideline.id, ConstraintSet.BOTTOM,
                components.map { (_, view) -> view.id }.toIntArray(), null, ConstraintSet.CHAIN_PACKED
            )
            // Spacers get no extra bottom margin, so their own size sets the gap, while every
            // other view is followed by 16 dp.
            components.forEach { (component, view) ->
                when (component) {
                    is UiComponent.Spacer -> {}
                    else -> containerConstraintSet.setMargin(view.id, ConstraintSet.BOTTOM, 16.0.dpToPx.toInt())
                }
            }
        }

        // Footer components have no view in components, so they are read again from the initial
        // rendering here; each footer found restyles the same footer container.
        initialRendering.components
            .mapNotNull {
                when (it) {
                    is UiComponent.Footer -> it
                    else -> null
                }
            }.forEach { footer ->
                footer.backgroundColor?.let {
                    binding.footerContainer.setBackgroundColor(Color.parseColor(it))
                }
                // Missing padding sides become 0, and given values are converted from dp to
                // pixels.
                footer.padding?.let { padding ->
                    binding.footerContainer.setPadding(
                        padding.left?.dp?.let { it.dpToPx.toInt() } ?: 0,
                        padding.top?.dp?.let { it.dpToPx.toInt() } ?: 0,
                        padding.right?.dp?.let { it.dpToPx.toInt() } ?: 0,
                        padding.bottom?.dp?.let { it.dpToPx.toInt() } ?: 0
                    )
                }
                // The hairline's height comes from the top border width; a missing top value makes
                // it 0 high, which hides it.
                footer.borderWidth?.let { borderWidth ->
                    binding.hairline.apply {
                        layoutParams = layoutParams.apply {
                            height = borderWidth.top?.dp?.let { it.dpToPx.toInt() } ?: 0
                        }
                    }
                }

                // The footer uses its own constraint set, cloned from the footer container and
                // applied once its children are added.
                val footerContainerConstraintSet = ConstraintSet()
                footerContainerConstraintSet.clone(binding.footerContainer)
                // Only Button and Branding children produce views; any other child type is
                // ignored.
                footer.attributes?.children?.forEach { child ->
                    when (child) {
                        is UiComponent.Button -> {
                            val button = buttonView(context, child)
                            // This handler is bound once to the initial rendering's onClick, and
                            // showRendering never replaces it, unlike the buttons in components.
                            button.setOnClickListener {
                                initialRendering.onClick(child, componentParams)
                            }
                            addViewToFooter(button, footerContainerConstraintSet)
                            // Overrides the wrap-content width set by addViewToFooter so the
                            // button fills the footer band, which is why it must come after that
                            // call.
                            footerContainerConstraintSet.constrainDefaultWidth(button.id, ConstraintSet.MATCH_CONSTRAINT)
                        }
                        is UiComponent.Branding -> {
                            // The logo is shown unless hideLogo is exactly true, so a null flag
                            // still shows it.
                            if (child.attributes?.hideLogo != true) {
                                val logo = ShapeableImageView(context).apply {
                                    setImageResource(R.drawable.pi2_inquiry_persona_branding)
                                    adjustViewBounds = true
                                }
                                addViewToFooter(logo, footerContainerConstraintSet)
                                // Bias 1.0 pushes the wrap-width logo to the end side of the
                                // footer band.
                                footerContainerConstraintSet.setHorizontalBias(logo.id, 1.0F)
                            }
                        }
                        else -> {}
                    }
                }
                // Applies the footer constraints after all footer children have been added, since
                // the set refers to their ids.
                footerContainerConstraintSet.applyTo(binding.footerContainer)
            }

        // Applied after all component views exist, so every id in the chain and margins refers to
        // an attached view.
        containerConstraintSet.applyTo(binding.container)

        // Focus comes last, because it needs the EditTexts to be in the container already.
        applyFocus()
    }
}

/*
 * Binds the document review screen to a ReviewCaptures rendering each time one arrives, setting
 * the title, the optional markdown prompt and a tile list of the current documents. A bottom sheet
 * holds the upload and camera choices. Tiles expand it through ExpandSheetAction, while tapping
 * the dimmed screen or picking either choice collapses it first. All clicks are forwarded to the
 * rendering's callbacks. The back arrow and close X appear only when their flags are set.
 */
package com.jalrador.sdk2.inquiry.document

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.backPressedHandler
import com.jalrador.sdk2.inquiry.document.databinding.Pi2DocumentReviewBinding
import io.noties.markwon.Markwon

internal class DocumentReviewRunner(
    private val binding: Pi2DocumentReviewBinding,
) : LayoutRunner<DocumentWorkflow.Screen.ReviewCaptures> {

    override fun showRendering(
        rendering: DocumentWorkflow.Screen.ReviewCaptures,
        viewEnvironment: ViewEnvironment,
    ) {
        binding.title.text = rendering.title
        // With no prompt the body view keeps whatever text it already had.
        rendering.prompt?.let { Markwon.create(binding.root.context).setMarkdown(binding.body, it) }

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(SheetSlideCallback(binding))

        // Tiles are rebuilt from rendering.documents on every render. The flag is true only when
        // the screen is not disabled and addButtonEnabled is set.
        binding.reviewItemList.adapter = DocumentTileAdapter(
            !rendering.disabled && rendering.addButtonEnabled,
            ExpandSheetAction(bottomSheetBehavior),
            rendering.documents,
            RemoveDocumentAction(rendering)
        )

        // The screen view is the overlay shown behind an open sheet, so tapping it dismisses the
        // sheet.
        binding.screen.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.uploadButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            rendering.openSelectFile()
        }

        binding.cameraButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            rendering.openCamera()
        }

        binding.submitButton.setOnClickListener { rendering.onSubmit() }

        binding.backArrow.visibility = when (rendering.backStepEnabled) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding.backArrow.setOnClickListener { rendering.onBack() }

        binding.closeX.visibility = when (rendering.cancelButtonEnabled) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding.closeX.setOnClickListener { rendering.onCancel() }

        // System back follows BackOrCancelAction even when the back arrow is hidden, falling
        // through to onCancel.
        binding.root.backPressedHandler = BackOrCancelAction(rendering)
    }

    /**
     * Acts as the ViewFactory that inflates the layout and wraps it in a runner.
     */
    companion object : ViewFactory<DocumentWorkflow.Screen.ReviewCaptures> by LayoutRunner.bind(
        Pi2DocumentReviewBinding::inflate,
        ::DocumentReviewRunner
    )
}

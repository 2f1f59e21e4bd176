/*
 * Shows a bottom sheet whose content comes from a parcelable model and whose button callbacks come
 * from a serializable action model, both passed through the fragment arguments. newInstance puts
 * both models into the arguments bundle. onCreateView inflates the binding, and onViewCreated then
 * fills it from the arguments, hiding the view for each optional field that is null. onViewCreated
 * must run after onCreateView, because binding is lateinit.
 */
package com.cydatia.imhapi.component.bottomsheet.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydatia.imhapi.component.databinding.BasicLayoutBinding
import com.cydatia.imhapi.component.util.hide

/**
 * A simple bottom sheet with title, description, icon, positive/negative buttons.
 */
class BasicBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BasicLayoutBinding
    /**
     * Stays null until onViewCreated reads ACTION; until then, and with no action given, the
     * buttons only dismiss the sheet.
     */
    private var action: BasicBottomSheetActionModel? = null

    companion object {
        const val TAG = "BasicBottomSheet"
        const val DATA = "DATA"
        const val ACTION = "ACTION"

        fun newInstance(
            basicBottomSheetModel: BasicBottomSheetModel,
            basicBottomSheetActionModel: BasicBottomSheetActionModel? = null
        ) = BasicBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(DATA, basicBottomSheetModel)
                // A null action model is still stored under ACTION, so containsKey(ACTION) is true
                // while getSerializable yields null, which leaves action null.
                putSerializable(ACTION, basicBottomSheetActionModel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BasicLayoutBinding.inflate(inflater).also {
        // Keeps the binding for onViewCreated; reading it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            if (it.containsKey(DATA)) it.getParcelable<BasicBottomSheetModel>(DATA)?.let { basicBottomSheetModel ->
                basicBottomSheetModel.title?.let { title ->
                    binding.titleTextView.text = title
                } ?: run {
                    binding.titleTextView.hide()
                }
                basicBottomSheetModel.description?.let { description ->
                    binding.descriptionTextView.text = description
                } ?: run {
                    binding.descriptionTextView.hide()
                }
                basicBottomSheetModel.icon?.let { icon ->
                    binding.iconImageView.setImageResource(icon)
                } ?: run {
                    binding.iconImageView.hide()
                }
                // Unlike the other fields, this one has no hide branch, because the model declares
                // textPositiveButton as non-null.
                binding.positiveButton.text = basicBottomSheetModel.textPositiveButton
                basicBottomSheetModel.textNegativeButton?.let { textNegativeButton ->
                    binding.negativeButton.text = textNegativeButton
                } ?: run {
                    binding.negativeButton.hide()
                }
                // The model defaults cancelable to false, so unless the caller sets it, the sheet
                // closes only through its buttons.
                isCancelable = basicBottomSheetModel.cancelable
            }
            if (it.containsKey(ACTION)) {
                it.getSerializable(ACTION)?.let { basicBottomSheetActionModel ->
                    action = basicBottomSheetActionModel as BasicBottomSheetActionModel
                }
            }
        }
        binding.positiveButton.setOnClickListener {
            action?.positiveClick?.invoke()
            // Dismiss runs after the callback on both buttons, so a missing callback still closes
            // the sheet.
            dismiss()
        }
        binding.negativeButton.setOnClickListener {
            action?.negativeClick?.invoke()
            dismiss()
        }
    }
}

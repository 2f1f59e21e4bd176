/*
 * Shows a list of segment models as radio buttons in a radio group, with an inflated spacer view
 * between each pair, and reports selections to one registered listener. addData appends buttons
 * and spacers. The check-change handler halves the checked child's position to get a data index,
 * which holds only while buttons and spacers alternate strictly. The first item ever added is
 * checked at once, and firstUse keeps that first check from reaching the listener.
 */
package com.cydatia.imhapi.component.segment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydatia.imhapi.component.databinding.ItemSegmentViewBinding
import com.cydatia.imhapi.component.databinding.LayoutSegmentViewBinding
import com.cydatia.imhapi.component.databinding.SpaceSegmentViewBinding
import com.cydatia.imhapi.network.model.segment.SegmentModel

class SegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The two-argument inflate attaches the layout directly into this view at construction.
     */
    private val binding: LayoutSegmentViewBinding =
        LayoutSegmentViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept in button order, so the halved child position indexes straight into it.
     */
    private var data: MutableList<SegmentModel> = mutableListOf()

    private var listener: SegmentViewListener? = null

    /**
     * Stays true until the first check change has been handled; that change, normally the
     * preselection from addData, is never reported.
     */
    private var firstUse: Boolean = true

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        init()
    }

    private fun init() {
        // Example: buttons sit at child positions 0, 2 and 4 with spacers at 1 and 3, so checking
        // the third button gives 4 / 2 = 2, the third model.
        binding.segmentRadioGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, checkedId: Int ->
            val realChildIndex: Int =
                radioGroup.indexOfChild(
                    radioGroup.findViewById<RadioButton>(checkedId)
                ) / 2 // Two because a space layout has been added between the radiobuttons
            if (!firstUse)
                listener?.onSegmentViewItemSelected(realChildIndex, data[realChildIndex])
            firstUse = false
        }
    }

    fun addData(list: List<SegmentModel>) {
        val start = data.size
        data.addAll(list)

        // Earlier items already have a trailing slot only when a space separates them from new ones.
        if (start > 0 && list.isNotEmpty())
            binding.segmentRadioGroup.addView(
                SpaceSegmentViewBinding.inflate(LayoutInflater.from(context), binding.segmentRadioGroup, false).root
            )

        // Only the items of the new list are inflated; earlier items are already in the group.
        data.forEachIndexed { index, segmentItemModel ->
            if (index < start) return@forEachIndexed
            val itemBinding = ItemSegmentViewBinding.inflate(
                LayoutInflater.from(context),
                binding.segmentRadioGroup,
                false
            )

            // The model id becomes the view id, which is the checkedId the handler receives and
            // looks up.
            itemBinding.itemRadioButton.id = segmentItemModel.id
            itemBinding.itemRadioButton.text = segmentItemModel.description
            binding.segmentRadioGroup.addView(itemBinding.root)

            // Pre selection
            if (index == INDEX_SELECTED) {
                // Index 0 is only reached on the first non-empty call, so later calls never move
                // the selection.
                itemBinding.itemRadioButton.isChecked = true
            }

            val spaceBinding = SpaceSegmentViewBinding.inflate(
                LayoutInflater.from(context),
                binding.segmentRadioGroup,
                false
            )

            // The last index is measured against data, so only the trailing space is dropped.
            if (index != data.size - 1)
                binding.segmentRadioGroup.addView(spaceBinding.root)
        }
        invalidate()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: SegmentViewListener) {
        this.listener = listener
    }

    companion object {
        const val INDEX_SELECTED = 0
    }
}

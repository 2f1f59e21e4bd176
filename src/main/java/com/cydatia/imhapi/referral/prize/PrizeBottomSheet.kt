/*
 * Runs a two-stage prize reveal in a bottom sheet. newInstance packs the reward id, the prize
 * model and a PrizeBottomSheetActionModel into the arguments, and onViewCreated unpacks them
 * before it starts looping the closed-box frames. Tapping the animation while the title is still
 * hidden calls action.prizeClick. showData, called from outside with the claim result, plays the
 * opening frames once and reveals the text and buttons. Either button calls action.reload and then
 * dismisses the sheet.
 */
package com.cydatia.imhapi.referral.prize

import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydatia.imhapi.component.util.show
import com.cydatia.imhapi.network.model.prize.PrizeDetailClaimModel
import com.cydatia.imhapi.network.model.prize.PrizeDetailModel
import com.cydatia.imhapi.referral.databinding.LayoutPrizeAnimBinding

class PrizeBottomSheet : BottomSheetDialogFragment() {

  /**
   * Null outside the view's lifetime; every access uses ?., so calls made after onDestroyView,
   * including a late showData, do nothing.
   */
  private var binding: LayoutPrizeAnimBinding? = null

  private var prizeRewardId: String? = null

  private var model: PrizeDetailModel? = null

  /**
   * Must come from the ACTION argument; if that argument is missing, the first tap on the
   * animation or on a button throws because the property was never set.
   */
  private lateinit var action: PrizeBottomSheetActionModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = LayoutPrizeAnimBinding.inflate(inflater)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    arguments?.apply {
      if (this.containsKey(DATA)) {
        this.getParcelable<PrizeDetailModel>(DATA)?.let {
          model = it
        }
      }
      if (this.containsKey(REWARD_ID)) {
        this.getString(REWARD_ID)?.let {
          prizeRewardId = it
        }
      }
      if (this.containsKey(ACTION)) {
        this.getSerializable(ACTION)?.let {
          action = it as PrizeBottomSheetActionModel
        }
      }
    }

    // Loop the closed-box frames until the prize is opened
    binding?.animationView?.setMinAndMaxFrame(0, 17)
    binding?.animationView?.repeatCount = ValueAnimator.INFINITE
    binding?.animationView?.playAnimation()

    isCancelable = true
    binding?.animationView?.apply {
      setOnClickListener {
        // The hidden title marks the unopened state, so taps after the reveal, or taps when there
        // is no binding, do not claim again.
        if (binding?.prizeTitleTextView?.isVisible == false) {
          action.prizeClick()
        }
      }
    }


    binding?.prizeAcceptButton?.apply {
      setOnClickListener {
        action.reload()
        dismiss()
      }
    }
    binding?.prizeShareButton?.apply {
      setOnClickListener {
        action.reload()
        dismiss()
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(requireContext(), theme)
    val behavior = dialog.behavior
    // Dragging is off, so the sheet closes only through a button, a back press or a touch outside.
    behavior.isDraggable = false
    dialog.setCanceledOnTouchOutside(true)
    dialog.setOnShowListener { dialogInterface ->
      val bDialog = dialogInterface as BottomSheetDialog
      val sheet = bDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
      if (sheet != null) {
        val behavior = BottomSheetBehavior.from(sheet)
        // Sizes the sheet to its content and expands it fully, so the whole animation shows with
        // no partly open state.
        setupHeight(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
    return dialog
  }

  private fun setupHeight(bottomSheet: View) {
    val layoutParams = bottomSheet.layoutParams
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    bottomSheet.layoutParams = layoutParams
  }

  fun showData(model: PrizeDetailClaimModel) {
    // Runs only once: after this block the title is visible, so any later call is ignored.
    if (binding?.prizeTitleTextView?.isVisible == false) {
      // Play the opening part of the animation once
      binding?.animationView?.setMinAndMaxFrame(17, 30)
      binding?.animationView?.repeatCount = 0
      binding?.animationView?.playAnimation()

      binding?.prizeDescriptionTextView?.text = model.description

      binding?.prizeTitleTextView?.show()
      binding?.prizeDescriptionTextView?.show()
      binding?.prizeShareButton?.show()
      binding?.prizeAcceptButton?.show()
    }

  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  companion object {
    const val REWARD_ID = "REWARD_ID"
    const val DATA = "DATA"
    const val ACTION = "ACTION"
    const val TAG = "PrizeBottomSheet"

    fun newInstance(
      prizeRewardId: String,
      model: PrizeDetailModel,
      action: PrizeBottomSheetActionModel
    ) = PrizeBottomSheet().apply {
      arguments = Bundle().apply {
        putString(REWARD_ID, prizeRewardId)
        putParcelable(DATA, model)
        putSerializable(ACTION, action)
      }
    }
  }
}

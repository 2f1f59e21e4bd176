/*
 * Hosts the reset-password screen. It inflates the view binding, wires the change-password button
 * and the keyboard actions, and renders the view model's LiveData streams. Validation errors
 * become a Snackbar, API errors and success become a BasicBottomSheet, loading toggles a dialog,
 * and shake flags animate the matching field. Every observer is bound to viewLifecycleOwner, so it
 * stops together with the views that binding points to.
 */
package com.cydatia.imhapi.forgotpwd.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheet
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetActionModel
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.core.util.allowInfiniteLines
import com.cydatia.imhapi.core.util.anim.TranslateUtil
import com.cydatia.imhapi.core.util.hideKeyboard
import com.cydatia.imhapi.forgotpwd.databinding.FragmentResetPwdBinding

class ResetPwdFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses ?. so callbacks that
     * arrive after the view is gone do nothing.
     */
    private var binding: FragmentResetPwdBinding? = null

    /**
     * Created on first access through a factory that receives the Application; ViewModelProvider
     * returns the same instance for as long as this fragment's store lives.
     */
    private val viewModel: ResetPwdViewModel by lazy {
        ViewModelProvider(
            this,
            ResetPwdViewModelFactory(
                requireActivity().application
            )
        )[ResetPwdViewModel::class.java]

    }

    /**
     * Built lazily with requireContext, so it must first be used while the fragment is attached.
     */
    private val loading: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResetPwdBinding.inflate(inflater)

        binding?.apply {
            changePwdButton.setOnClickListener {
                hideKeyboard()

                codeEditText.text()
                pwdEditText.text()
                confirmPwdEditText.text()
            }
        }

        // Each observer unwraps its value with getContentIfNotHandled and acts only when that
        // returns non-null.
        viewModel.validationError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { text ->
                binding?.containerLayout?.let { container ->
                    Snackbar.make(container, text, Snackbar.LENGTH_LONG)
                        .allowInfiniteLines()
                        .show()
                }
            }
        }

        viewModel.apiError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { model ->
                BasicBottomSheet.newInstance(model)
                    .show(requireActivity().supportFragmentManager, "BasicBottomSheet")
            }

        }

        // The action lambda finishes the whole activity when the sheet invokes it, rather than
        // returning to this screen.
        viewModel.success.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { model ->
                val basicBottomSheetActionModel = BasicBottomSheetActionModel({
                    requireActivity().finish()
                })
                BasicBottomSheet.newInstance(model, basicBottomSheetActionModel)
                    .show(requireActivity().supportFragmentManager, "BasicBottomSheet")
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { isLoading ->
                if (isLoading) loading.show() else loading.hide()
            }
        }

        // Next on the code field moves focus to the password field; returning true consumes the
        // action, and false leaves other actions to default handling.
        binding?.codeEditText?.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding?.pwdEditText?.editText?.requestFocus()
                true
            } else false
        }

        binding?.pwdEditText?.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding?.confirmPwdEditText?.editText?.requestFocus()
                true
            } else false
        }

        // Send on the last field hides the keyboard and goes through the button's click path, so
        // both ways of submitting run the same code.
        binding?.confirmPwdEditText?.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                hideKeyboard()
                binding?.changePwdButton?.performClick()
                true
            } else false
        }

        // The field is animated only when the flag is true; a false value is consumed with no
        // effect.
        viewModel.shakeCodeError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { shake ->
                if (shake) binding?.codeEditText?.startAnimation(TranslateUtil.shakeError())

            }
        }

        viewModel.shakePwdError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { shake ->
                if (shake) binding?.pwdEditText?.startAnimation(TranslateUtil.shakeError())
            }
        }

        viewModel.shakeConfirmPwdError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { shake ->
                if (shake) binding?.confirmPwdEditText?.startAnimation(TranslateUtil.shakeError())
            }
        }


        return binding?.root
    }

    /**
     * Clearing binding before super drops references to the destroyed views while the fragment
     * itself may live on.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

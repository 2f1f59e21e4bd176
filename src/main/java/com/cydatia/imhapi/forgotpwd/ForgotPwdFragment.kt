/*
 * Wires the recovery form's buttons to ForgotPwdViewModel and reacts to its one-off effects.
 * Success moves on to the reset screen, and failure shows a bottom sheet with the error's
 * localised texts. The view model's emailState supplies the address when the field is hidden.
 */
package com.cydatia.imhapi.forgotpwd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheet
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.util.hideKeyboard
import com.cydatia.imhapi.forgotpwd.databinding.FragmentForgotPwdBinding
import kotlinx.coroutines.launch

/**
 * Sends the recovery code to the user's email, then goes on to the new-password screen. With
 * showEmail the user types the address; without it the signed-in user's address is used.
 */
class ForgotPwdFragment : Fragment() {

    private val args: ForgotPwdFragmentArgs by navArgs()
    private var binding: FragmentForgotPwdBinding? = null
    /**
     * Lazy, so requireActivity is first called on first use, once the fragment is attached. The
     * view model is scoped to this fragment.
     */
    private val viewModel: ForgotPwdViewModel by lazy {
        ViewModelProvider(this, ForgotPwdViewModelFactory(requireActivity().application))[ForgotPwdViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentForgotPwdBinding.inflate(inflater)
        if (!args.showEmail) {
            binding?.emailEditText?.visibility = View.GONE
            // Fills emailState ahead of the send tap, which reads it instead of the hidden field.
            viewModel.getUserEmail(requireContext())
        }
        binding?.sendButton?.setOnClickListener {
            hideKeyboard()
            // A missing binding or text becomes an empty string through orEmpty.
            val email = if (args.showEmail) binding?.emailEditText?.text().orEmpty() else viewModel.emailState.value
            viewModel.sendEmailRecoveryPassword(email)
        }
        // Goes to the reset screen without sending anything.
        binding?.codeButton?.setOnClickListener { toResetPwd() }
        // Tied to the view lifecycle, so collection stops with the view and starts again for each
        // new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collect {
                when (it.screen) {
                    Screens.SendRecoveryPasswordDialogSuccess -> toResetPwd()
                    // Params of any other type show nothing.
                    Screens.SendRecoveryPasswordDialogFailed -> (it.params as? HapiDialogContentModel)?.let { error ->
                        val context = requireContext()
                        // Shown on the activity's fragment manager under the tag BasicBottomSheet.
                        BasicBottomSheet.newInstance(BasicBottomSheetModel(
                            title = context.getLokaliseString(error.titleId),
                            description = context.getLokaliseString(error.subTitleId),
                            textPositiveButton = context.getLokaliseString("general_text_continueb")
                        )).show(requireActivity().supportFragmentManager, "BasicBottomSheet")
                    }
                    else -> {}
                }
            }
        }
        return binding?.root
    }

    private fun toResetPwd() {
        findNavController().navigate(ForgotPwdFragmentDirections.actionForgotPwdFragmentToResetPwdFragment())
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from keeping the destroyed views alive.
        binding = null
        super.onDestroyView()
    }
}

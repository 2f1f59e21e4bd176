/*
 * Hosts the transfer-to-Hapi screen: it inflates its binding and lazily creates a loading dialog,
 * a view model built through TransferToHapiViewModelFactory, and an adapter whose copy clicks
 * reach onCopyClick. The lazy members need the fragment attached on first access.
 */
package com.cydatia.imhapi.bank.transfer.hapi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.bank.databinding.FragmentTransferToHapiBinding
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.core.util.CopyUtil
import com.cydatia.imhapi.network.model.bank.TransferToHapiModel

class TransferToHapiFragment : Fragment() {
    private var binding: FragmentTransferToHapiBinding? = null

    private val loading by lazy { LoadingDialog(requireContext()) }

    private val viewModel: TransferToHapiViewModel by lazy {
        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment does.
        ViewModelProvider(this, TransferToHapiViewModelFactory(requireActivity().application))
            .get(TransferToHapiViewModel::class.java)
    }

    private val adapter by lazy {
        TransferToHapiAdapter(::onCopyClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransferToHapiBinding.inflate(inflater)
        return binding?.root
    }

    private fun onCopyClick(model: TransferToHapiModel.TransferToHapiItemModel) {
        // Copies the description, not the title, to the clipboard.
        CopyUtil.copy(requireContext(), model.description)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

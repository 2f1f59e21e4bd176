/*
 * Fragment for the buy order screen. It inflates its view binding in onCreateView and releases it
 * in onDestroy. It reads DetailShareViewModel scoped to the host activity, and builds its own
 * BuyOrderViewModel through BuyOrderViewModelFactory on first access.
 */
package com.cydatia.imhapi.detail.buyOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.detail.common.DetailShareViewModel
import com.cydatia.imhapi.detail.databinding.FragmentBuyOrderBinding

class BuyOrderFragment : Fragment() {
    private var binding: FragmentBuyOrderBinding? = null
    /**
     * lazy delays requireContext until first use, which must happen after the fragment is attached
     * or requireContext throws.
     */
    private val loading by lazy { LoadingDialog(requireContext()) }
    private val sharedViewModel: DetailShareViewModel by activityViewModels()
    private var symbol: String? = null
    private var toolbarTitle: String? = null
    private var marketOrderType: String? = null
    /**
     * The provider is scoped to this fragment, so the model lasts as long as the fragment.
     * requireActivity means the first access must come after attach.
     */
    private val viewModel: BuyOrderViewModel by lazy {
        ViewModelProvider(
            this,
            BuyOrderViewModelFactory(requireActivity().application)
        ).get(BuyOrderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBuyOrderBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onResume() {
        updateToolbarTitle()
        super.onResume()
    }

    override fun onDestroy() {
        // Clearing the reference stops the fragment from holding the inflated views once it is
        // destroyed.
        binding = null
        super.onDestroy()
    }

    private fun updateToolbarTitle() {
    }
}

/*
 * Hosts the sell-order screen by inflating FragmentSellOrderBinding. It also holds a
 * SellOrderViewModel that is scoped to this fragment and built through SellOrderViewModelFactory.
 * It reaches a DetailShareViewModel scoped to the host activity. Both view models and the
 * LoadingDialog are created lazily on first access, and their initialisers call requireActivity or
 * requireContext, so they may only be touched while the fragment is attached.
 */
package com.cydatia.imhapi.detail.sellOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.detail.common.DetailShareViewModel
import com.cydatia.imhapi.detail.databinding.FragmentSellOrderBinding

class SellOrderFragment : Fragment() {

    private val sharedViewModel: DetailShareViewModel by activityViewModels()
    private val loading: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    private val viewModel: SellOrderViewModel by lazy {
        val application = requireActivity().application
        ViewModelProvider(this, SellOrderViewModelFactory(application)).get(SellOrderViewModel::class.java)
    }

    private var symbol: String? = null
    private var marketOrderType: String? = null
    private var toolbarTitle: String? = null

    /**
     * Null before onCreateView and after onDestroy, and reads go through ?. so they yield null
     * outside that span.
     */
    private var binding: FragmentSellOrderBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSellOrderBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onResume() {

        updateToolbarTitle()
        super.onResume()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    private fun updateToolbarTitle() { }
}

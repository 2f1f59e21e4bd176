/*
 * Lists order types for the shared symbol and routes a tap to a buy or sell screen. The fragment
 * builds a MarketOrdersViewModel from values in the activity-shared DetailShareViewModel, loads
 * the list in onStart and submits each delivered list to the adapter. A tap records an analytics
 * event, stores the chosen id as marketOrderType in the shared model, then picks a navigation
 * action from that id and the transaction type.
 */
package com.cydatia.imhapi.detail.marketorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.detail.common.DetailShareViewModel
import com.cydatia.imhapi.detail.databinding.FragmentMarketOrdersBinding
import com.cydatia.imhapi.network.model.detail.marketorders.MarketOrdersModel
import com.cydatia.imhapi.network.model.detail.marketorders.TransactionType

class MarketOrdersFragment : Fragment() {

    /**
     * Nullable so it can be cleared in onDestroy; every access goes through safe calls.
     */
    private var binding: FragmentMarketOrdersBinding? = null
    private var toolbarTitle: String? = null

    /**
     * The same instance is returned to every fragment of the hosting activity.
     */
    private val sharedViewModel: DetailShareViewModel by activityViewModels()
    /**
     * The factory reads transactionType and isFractionalAvailable once, on first access in
     * onCreateView. Later changes to the shared model do not reach this ViewModel instance.
     */
    private val viewModel: MarketOrdersViewModel by lazy {
        val application = requireActivity().application
        val transactionType = sharedViewModel.transactionType
        val isFractionalAvailable = sharedViewModel.isFractionalAvailable
        // Scoped to this fragment rather than the activity, so it survives configuration changes
        // and is cleared with the fragment.
        ViewModelProvider(
            this,
            MarketOrdersViewModelFactory(application, transactionType, isFractionalAvailable)
        )[MarketOrdersViewModel::class.java]
    }
    private val loading: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    private val adapter: MarketOrdersAdapter by lazy {
        MarketOrdersAdapter { onClick(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMarketOrdersBinding.inflate(inflater)
        binding?.marketOrdersRecyclerView?.adapter = adapter
        // Observed with the view lifecycle; a list is submitted only when contentIfNotHandled
        // yields a value.
        viewModel.data.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { adapter.submitList(it) }
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        updateToolbarTitle()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen requests the list again.
        viewModel.get()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    private fun updateToolbarTitle() {
    }

    private fun onClick(model: MarketOrdersModel) {
        val eventValue = model.id
        viewModel.trackMarketOrderSelection(
            symbol = sharedViewModel.symbol,
            marketOrderType = eventValue,
            operationType = sharedViewModel.transactionType.value,
        )
        // Stored before navigating, and also stored when no branch below matches.
        sharedViewModel.marketOrderType = eventValue
        // The id picks the screen family and transactionType picks the side: "LIMIT" with SELL
        // opens the sell order screen, "FRACTIONAL" with BUY opens the buy screen; any other id or
        // type leaves this screen shown.
        when (eventValue) {
            "LIMIT", "STOP", "STOP_LIMIT_ORDER" ->
                when (sharedViewModel.transactionType) {
                    TransactionType.SELL ->
                        findNavController().navigate(
                            MarketOrdersFragmentDirections.actionMarketOrdersFragmentToSellOrderFragment()
                        )
                    TransactionType.BUY ->
                        findNavController().navigate(
                            MarketOrdersFragmentDirections.actionMarketOrdersFragmentToBuyOrderFragment()
                        )
                    else -> {}
                }
            "MARKET", "FRACTIONAL" ->
                when (sharedViewModel.transactionType) {
                    TransactionType.SELL ->
                        findNavController().navigate(
                            MarketOrdersFragmentDirections.actionMarketOrdersFragmentToSellFragment()
                        )
                    TransactionType.BUY ->
                        findNavController().navigate(
                            MarketOrdersFragmentDirections.actionMarketOrdersFragmentToBuyFragment()
                        )
                    else -> {}
                }
            else -> {}
        }
    }
}

/*
 * Hosts the checkout screen by reading the pending order from the activity-scoped
 * DetailShareViewModel and asking a fragment-scoped CheckoutViewModel to load it. The shared model
 * comes from activityViewModels, so it is the same instance the other detail screens hold.
 * CheckoutViewModel is built lazily through CheckoutViewModelFactory on first access. onStart
 * copies symbol, transaction type and quantity from the shared model and calls get each time the
 * fragment starts, including when it comes back from the background.
 */
package com.cydatia.imhapi.detail.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.detail.common.DetailShareViewModel
import com.cydatia.imhapi.detail.databinding.FragmentCheckoutBinding

class CheckoutFragment : Fragment() {

    private val sharedViewModel: DetailShareViewModel by activityViewModels()
    /**
     * Lazy so that requireActivity runs only after the fragment is attached, since calling it
     * earlier throws IllegalStateException.
     */
    private val viewModel: CheckoutViewModel by lazy {
        val viewModelFactory = CheckoutViewModelFactory(requireActivity().application)
        ViewModelProvider(this, viewModelFactory)[CheckoutViewModel::class.java]
    }

    private var binding: FragmentCheckoutBinding? = null
    private lateinit var symbol: String
    private lateinit var transactionType: String
    private var quantity = 0.0
    private lateinit var toolbarTitle: String
    private val loading: LoadingDialog by lazy { LoadingDialog(requireContext()) }


    private val adapter: CheckoutAdapter by lazy {
        CheckoutAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCheckoutBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        // The order being checked out is the one the shared detail model holds.
        symbol = sharedViewModel.symbol
        // Only the value held at this moment is copied, so later changes in the shared model are
        // not seen until the next onStart.
        transactionType = sharedViewModel.transactionType.value
        quantity = sharedViewModel.checkoutQuantity
        with(viewModel) {
            get(symbol, quantity, transactionType)
        }
    }

    override fun onResume() {
        updateToolbarTitle()

        super.onResume()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    private fun updateToolbarTitle() {
    }
}

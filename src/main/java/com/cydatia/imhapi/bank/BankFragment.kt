/*
 * Shows the bank screen. onCreateView inflates the binding, starts loading in the view model,
 * attaches both list adapters and then observes error, loading, recent-transfer and linked-account
 * events, reading each through getContentIfNotHandled and doing nothing when it yields null. The
 * list sections are shown only once their data arrives. The two transfer shortcuts and the
 * recent-transfer items navigate with the nav controller, while linking an account starts an
 * activity. The binding exists only between onCreateView and onDestroyView.
 */
package com.cydatia.imhapi.bank

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.cydatia.imhapi.bank.databinding.FragmentBankBinding
import com.cydatia.imhapi.bank.linkedaccount.LinkedAccountAdapter
import com.cydatia.imhapi.bank.recent.RecentTransferAdapter
import com.cydatia.imhapi.bank.recent.RecentTransferModel
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheet
import com.cydatia.imhapi.component.util.show
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.intentTo
import com.cydatia.imhapi.core.util.recyclerview.LineItemDecoration
import com.cydatia.imhapi.network.model.bank.linkedaccount.LinkedAccountModel

class BankFragment : Fragment() {
    /**
     * Nullable because it is set in onCreateView and cleared in onDestroyView. Every access goes
     * through ?. so late callbacks touch nothing.
     */
    private var binding: FragmentBankBinding? = null
    /**
     * Lazy, so requireActivity() runs only on first use, after attachment. Scoping the provider to
     * this fragment keeps one model across recreations of its view.
     */
    private val viewModel: BankViewModel by lazy {
        val application = requireActivity().application
        val factory = BankViewModelFactory(application)
        ViewModelProvider(this, factory)[BankViewModel::class.java]
    }
    /**
     * Item taps are passed in as function references, so the adapters call back into this
     * fragment's handlers below.
     */
    private val recentTransfersAdapter: RecentTransferAdapter by lazy {
        RecentTransferAdapter(::recentTransferOnClick)
    }
    private val linkedAccountAdapter: LinkedAccountAdapter by lazy {
        LinkedAccountAdapter(
            linkedAccountBankOnClick = ::linkedAccountBankOnClick,
            linkedAccountBankFavouriteOnClick = ::linkedAccountBankFavouriteOnClick,
            linkedAccountBankDeleteOnClick = ::linkedAccountBankDeleteOnClick,
            linkYourAccountOnClick = ::linkYourAccountOnClick,
        )
    }
    /**
     * Lazy because it needs a context, which requireContext() only gives while the fragment is
     * attached.
     */
    private val loading: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBankBinding.inflate(inflater)
        // Both requests start before the observers below are registered. This relies on the
        // observed holders keeping their latest value for observers that arrive later.
        viewModel.load()
        viewModel.getRecentTransfers()
        binding?.bankRecentTransferRecyclerView?.adapter = recentTransfersAdapter
        binding?.bankRecentTransferRecyclerView?.addItemDecoration(LineItemDecoration(requireContext()))
        binding?.bankLinkedAccountsRecyclerView?.adapter = linkedAccountAdapter
        binding?.bankLinkedAccountsRecyclerView?.addItemDecoration(LineItemDecoration(requireContext()))

        viewModel.apiError.observe(viewLifecycleOwner) { apiError ->
            apiError.getContentIfNotHandled()?.let { error ->
                val bottomSheet = BasicBottomSheet.newInstance(error)
                // Shown on the activity's fragment manager rather than this fragment's child
                // manager.
                bottomSheet.show(requireActivity().supportFragmentManager, "BasicBottomSheet")
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            loading.getContentIfNotHandled()?.let { loading ->
                if (loading) {
                    this.loading.show()
                } else {
                    this.loading.hide()
                }
            }
        }

        binding?.layoutBank?.hapiLayout?.setOnClickListener {
            findNavController().navigate(BankFragmentDirections.actionBankFragmentToTransferToHapiFragment())
        }

        binding?.layoutBank?.bankLayout?.setOnClickListener {
            findNavController().navigate(BankFragmentDirections.actionBankFragmentToTransferToBankFragment())
        }

        // Unlike linked accounts, any delivered list is shown, even an empty one.
        viewModel.recentTransfers.observe(viewLifecycleOwner) { recentTextribs ->
            recentTextribs.getContentIfNotHandled()?.let {
                recentTransfersAdapter.submitList(it)
                binding?.bankRecentTransfersTitle?.show()
                binding?.bankRecentTransferRecyclerView?.show()
            }
        }

        viewModel.linkedAccounts.observe(viewLifecycleOwner) { linkedAccounts ->
            linkedAccounts.getContentIfNotHandled()?.let { linkedAccounts ->
                if (linkedAccounts.isNotEmpty()) {
                    linkedAccountAdapter.submitList(linkedAccounts)
                    binding?.bankLinkedAccountsTitle?.show()
                    binding?.bankLinkedAccountsRecyclerView?.show()
                }
            }
        }

        return binding?.root
    }

    private fun recentTransferOnClick(recentTransferModel: RecentTransferModel) {
        // Routing is by id. For example, id 1 opens the bank operations graph and id 2 the
        // document screen. The two checks are independent, and any other id does nothing.
        if (recentTransferModel.id == 1) findNavController().navigate(
            BankFragmentDirections.actionBankFragmentToNavigationBankOperations()
        )
        if (recentTransferModel.id == 2) findNavController().navigate(
            BankFragmentDirections.actionBankFragmentToDocumentFragment()
        )
    }

    private fun linkedAccountBankOnClick(linkedAccount: LinkedAccountModel) {
        Log.i("z- onClick", "AccountBank")
    }

    private fun linkedAccountBankFavouriteOnClick(linkedAccount: LinkedAccountModel) {
        Log.i("z- onClick", "AccountBankFavourite")
    }

    private fun linkedAccountBankDeleteOnClick(linkedAccount: LinkedAccountModel) {
        Log.i("z- onClick", "AccountBankDelete")
    }

    private fun linkYourAccountOnClick() {
        // Leaves this nav graph by starting an activity from the intent that intentTo builds for
        // LinkYourAccount.
        requireActivity().startActivity(intentTo(NavigationHelper.LinkYourAccount))
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is not held after the view is destroyed.
        binding = null
        super.onDestroyView()
    }
}

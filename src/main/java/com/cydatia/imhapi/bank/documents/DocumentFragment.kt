/*
 * Shows two document lists, account statements and confirmations, and opens the tapped item's url
 * through an ACTION_VIEW intent. onCreateView inflates the binding, calls getData on the view
 * model, attaches both adapters, then observes four LiveData streams. Errors open a
 * BasicBottomSheet, loading flags show or hide a LoadingDialog, and each list reveals its title
 * and RecyclerView before handing the items to its adapter. Every stream is read through
 * contentIfNotHandled, and the fragment acts only when that returns a non-null value.
 */
package com.cydatia.imhapi.bank.documents

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.bank.databinding.FragmentDocumentBinding
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheet
import com.cydatia.imhapi.component.util.show
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.core.util.recyclerview.LineItemDecoration
import com.cydatia.imhapi.network.model.document.ConfirmModel
import com.cydatia.imhapi.network.model.document.StatementModel

class DocumentFragment : Fragment() {

    private var binding: FragmentDocumentBinding? = null
    /**
     * Created lazily on first access in onCreateView, when the fragment is already attached, so
     * requireActivity() has an activity to return; the factory supplies the constructor arguments.
     */
    private val viewModel: DocumentViewModel by lazy {
        val factory = DocumentViewModelFactory(requireActivity().application)
        ViewModelProvider(this, factory).get(DocumentViewModel::class.java)
    }

    private val accountStateAdapter: AccountStateAdapter by lazy {
        // Taps come back through a method reference, so both adapters end in the same loadPDF
        // path.
        AccountStateAdapter(this::accountStateClick)
    }

    private val confirmAdapter: ConfirmAdapter by lazy {
        ConfirmAdapter(this::confirmClick)
    }

    private val loading: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is set to null again in onDestroyView, which is why every later access goes
        // through a safe call.
        binding = FragmentDocumentBinding.inflate(inflater)

        //Account Init
        viewModel.getData()

        //AccountStateRecyclerView Listing
        binding?.let {
            it.documentAccountStateRecyclerView.adapter = accountStateAdapter
            // A new RecyclerView is inflated each time the view is recreated, so adding the
            // decoration here does not stack copies.
            it.documentAccountStateRecyclerView.addItemDecoration(LineItemDecoration(requireContext()))
        }

        //ConfirmationRecyclerView Listing
        binding?.let {
            it.documentConfirmationRecyclerView.adapter = confirmAdapter
            it.documentConfirmationRecyclerView.addItemDecoration(LineItemDecoration(requireContext()))
        }

        // Bound to viewLifecycleOwner, so the observers detach with the view and never touch the
        // binding after it is cleared.
        viewModel.apiError.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { bottomSheetModel ->
                BasicBottomSheet.newInstance(bottomSheetModel)
                    .show(requireActivity().supportFragmentManager, "BasicBottomSheet")
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { visible ->
                if (visible) {
                    loading.show()
                } else {
                    loading.hide()
                }
            }
        })

        // The title and list keep their layout visibility until the first list arrives, and show()
        // runs for every list, even an empty one.
        viewModel.accountState.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { items ->
                binding?.documentAccountStateTitle?.show()
                binding?.documentAccountStateRecyclerView?.show()
                accountStateAdapter.submitList(items)
            }
        })

        viewModel.confirm.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { items ->
                binding?.documentConfirmationTitle?.show()
                binding?.documentConfirmationRecyclerView?.show()
                confirmAdapter.submitList(items)
            }
        })

        return binding?.root
    }

    private fun confirmClick(data: ConfirmModel) {
        loadPDF(data.url)
    }

    private fun accountStateClick(data: StatementModel) {
        loadPDF(data.url)
    }

    private fun loadPDF(url: String) {
        // Whatever installed app handles this URI opens it; if none matches, startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onDestroyView() {
        // Cleared before super, so the fragment, which outlives its view, keeps no reference to
        // the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}

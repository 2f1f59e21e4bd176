/*
 * Shows a list of LinkYourAccountModel methods in a RecyclerView, with a loading dialog and a
 * bottom sheet for API errors. onCreateView inflates the binding, calls the view model's get(),
 * attaches the adapter and a line decoration, and then observes three LiveData streams of
 * SingleEvent. Each observer acts only when contentIfNotHandled is non-null. The binding exists
 * only between onCreateView and onDestroyView, so every view access goes through a null-safe call.
 */
package com.cydatia.imhapi.bank.linkyouraccount

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.bank.databinding.FragmentLinkYourAccountBinding
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheet
import com.cydatia.imhapi.component.util.show
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.core.util.recyclerview.LineItemDecoration
import com.cydatia.imhapi.network.model.bank.linkyouraccount.LinkYourAccountModel

class LinkYourAccountFragment: Fragment() {

    private var binding: FragmentLinkYourAccountBinding? = null

    /**
     * Built on first access through the custom factory and scoped to this fragment, so it survives
     * configuration changes. requireActivity throws if the fragment is not attached at that
     * moment.
     */
    private val viewModel: LinkYourAccountViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(
            this,
            LinkYourAccountViewModelFactory(activity.application)
        )
        .get(LinkYourAccountViewModel::class.java)
    }

    private val linkYourAccountAdapter: LinkYourAccountAdapter by lazy {
        LinkYourAccountAdapter { itemClick(it) }
    }

    /**
     * The dialog is created on first use with the fragment's context, and the same instance is
     * then shown and hidden repeatedly.
     */
    private val loading: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentLinkYourAccountBinding.inflate(inflater)

        // This runs before the observers are registered. A LiveData observer still receives the
        // latest value once it becomes active, so a value posted earlier is not lost.
        viewModel.get()

        binding?.linkYourAccountRecyclerView?.adapter = linkYourAccountAdapter
        binding?.linkYourAccountRecyclerView?.let { recyclerView ->
            recyclerView.addItemDecoration(LineItemDecoration(requireContext()))
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked again on the next onCreateView.
        viewModel.apiError.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { model ->
                BasicBottomSheet.newInstance(model)
                    .show(requireActivity().supportFragmentManager, "BasicBottomSheet")
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { shouldShow ->
                if (shouldShow == true) loading.show() else loading.hide()
            }
        }

        viewModel.data.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { data ->
                if (data.methods.isNotEmpty()) {
                    linkYourAccountAdapter.submitList(data.methods)
                    binding?.linkYourAccountRecyclerView?.let {
                        it.show()
                    }
                } else {
                    binding?.linkYourAccountEmptyTextView?.let {
                        it.show()
                    }
                }
            }
        }

        return binding?.root
    }

    private fun itemClick(model: LinkYourAccountModel.Method) {
        // Clicking an item only writes it to the log.
        Log.i("z- itemClick", model.toString())
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that no view references are held after the view
        // is gone.
        binding = null
        super.onDestroyView()
    }
}

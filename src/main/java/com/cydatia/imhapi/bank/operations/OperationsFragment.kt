/*
 * Shows the operations list. On view creation it calls the view model's operations(), attaches the
 * adapter to the recycler view, and then observes the view model's error, loading and data
 * streams. Each event is unwrapped with getContentIfNotHandled and acted on only when that yields
 * a value. The binding exists only between onCreateView and onDestroyView, so every access to it
 * goes through safe calls.
 */
package com.cydatia.imhapi.bank.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.bank.databinding.FragmentOperationsBinding
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheet
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.core.util.recyclerview.LineItemDecoration

@Suppress("unused")
class OperationsFragment : Fragment() {

    private var binding: FragmentOperationsBinding? = null

    /**
     * Lazy, so requireActivity runs only after the fragment is attached; the factory supplies the
     * view model's constructor dependencies.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            OperationsViewModelFactory(requireActivity().application)
        ).get(OperationsViewModel::class.java)
    }

    private val operationsAdapter by lazy {
        OperationsAdapter()
    }

    private val loading: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentOperationsBinding.inflate(inflater)

        // Runs on every onCreateView, before any of the observers below are registered.
        viewModel.operations()

        binding?.pendingOperationsRecyclerView?.adapter = operationsAdapter
        binding?.pendingOperationsRecyclerView?.addItemDecoration(LineItemDecoration(requireContext()))

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not pile up old observers.
        viewModel.apiError.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run {
                // The sheet is shown on the activity's fragment manager rather than on this
                // fragment's child manager.
                BasicBottomSheet.newInstance(this).show(
                    requireActivity().supportFragmentManager,
                    "BasicBottomSheet"
                )
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run {
                if (this) loading.show() else loading.hide()
            }
        }

        viewModel.data.observe(viewLifecycleOwner) { event1 ->
            event1.getContentIfNotHandled()?.run {
                // An empty list hides the recycler view and shows the empty-state text without
                // calling submitList, so the adapter keeps whatever list it held before.
                if (this.isNotEmpty()) {
                    binding?.pendingOperationsRecyclerView?.visibility = View.VISIBLE
                    binding?.tvNoOperations?.visibility = View.GONE
                    operationsAdapter.submitList(this)
                } else {
                    binding?.pendingOperationsRecyclerView?.visibility = View.GONE
                    binding?.tvNoOperations?.visibility = View.VISIBLE
                }
            }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is cleared here to stop it holding the
        // destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}

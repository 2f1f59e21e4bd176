/*
 * Hosts the search screen. Typed text is debounced and passed to SearchViewModel.search. The
 * fragment observes the view model's success and apiError LiveData, submitting results to
 * SearchAdapter or showing a bottom sheet. Tapping a result records the symbol and opens the
 * detail screen with it. The binding exists only between onCreateView and onDestroyView.
 */
package com.cydatia.imhapi.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheet
import com.cydatia.imhapi.component.search.HapiSearchViewListener
import com.cydatia.imhapi.component.util.hide
import com.cydatia.imhapi.component.util.show
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.intentTo
import com.cydatia.imhapi.core.util.hideKeyboard
import com.cydatia.imhapi.core.util.recyclerview.RecyclerViewSpaceDecoration
import com.cydatia.imhapi.network.model.search.SearchModel
import com.cydatia.imhapi.search.databinding.FragmentSearchBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFragment : Fragment() {

    /**
     * Nullable so it can be dropped in onDestroyView, which is why every access goes through safe
     * calls.
     */
    private var binding: FragmentSearchBinding? = null
    private var searchJob: Job? = null

    /**
     * Lazy, so the provider is built on first use in onCreateView, once the fragment is attached
     * and requireActivity can succeed.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(
            this,
            SearchViewModelFactory(requireActivity().application)
        )[SearchViewModel::class.java]
    }

    private val adapter: SearchAdapter by lazy { SearchAdapter(itemClick = ::itemClick) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater)

        binding?.searchRecyclerView?.addItemDecoration(RecyclerViewSpaceDecoration())

        binding?.searchRecyclerView?.adapter = adapter

        // Only non-null content from getContentIfNotHandled opens the sheet.
        viewModel.apiError.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                BasicBottomSheet.newInstance(it)
                    .show(requireActivity().supportFragmentManager, "BasicBottomSheet")
            }
        }

        viewModel.success.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The list is submitted before the empty state is swapped for the list, so the
                // list becomes visible with the new rows.
                this.adapter.submitList(it)
                this.binding?.emptyTextView?.hide()
                this.binding?.searchRecyclerView?.show()
            }
        }

        binding?.hapiSearchView?.listener(object : HapiSearchViewListener {
            override fun onQueryTextChange(text: String, hideKeyboard: Boolean) {

                // Cancelling the pending job keeps only the last text within the delay. For
                // example, typing "a" then "ap" within 750 ms cancels the "a" search, so only "ap"
                // is searched.
                searchJob?.cancel()
                if (hideKeyboard) {
                    this@SearchFragment.hideKeyboard()
                }

                // Empty text hides the list rather than searching, but the adapter keeps its last
                // results.
                if (text.isNotEmpty()) {

                    // Debounce typing before running the search
                    searchJob = lifecycle.coroutineScope.launch {
                        delay(750)
                        viewModel.search(text)
                    }

                } else clearForm()

            }

            override fun onQueryClear() {
                clearForm()
            }
        })

        return binding?.root
    }

    private fun clearForm() {
        this.binding?.searchRecyclerView?.hide()
        this.binding?.emptyTextView?.show()
    }

    private fun itemClick(searchModel: SearchModel) {
        hideKeyboard()
        viewModel.trackStockSymbol(searchModel.symbol)
        // The detail screen receives the symbol under the "symbol" key.
        val bundle = Bundle().apply { putString("symbol", searchModel.symbol) }
        startActivity(NavigationHelper.Detail.intentTo(bundle))
    }

    override fun onDestroyView() {
        // The binding is released before super so the destroyed view hierarchy is not held.
        this.binding = null
        super.onDestroyView()
    }

}

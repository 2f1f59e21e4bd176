/*
 * Fragment that inflates FragmentBuyBinding as its view and refreshes the toolbar title each time
 * it resumes. It shares DetailShareViewModel with its host activity, and lazily builds a
 * BuyViewModel through BuyViewModelFactory with the application, plus a LoadingDialog on the
 * fragment's context.
 */
package com.cydatia.imhapi.detail.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.detail.common.DetailShareViewModel
import com.cydatia.imhapi.detail.databinding.FragmentBuyBinding

class BuyFragment : Fragment() {

    /**
     * Nullable so the view binding can be released; it holds the inflated layout whose root
     * onCreateView returns.
     */
    private var binding: FragmentBuyBinding? = null

    private lateinit var marketOrderType: String
    private lateinit var symbol: String
    private lateinit var toolbarTitle: String

    private val sharedViewModel by activityViewModels<DetailShareViewModel>()

    /**
     * Created on first access, because requireActivity throws until the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BuyViewModelFactory(requireActivity().application)
        )
            .get(BuyViewModel::class.java)
    }
    private val loading by lazy { LoadingDialog(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBuyBinding.inflate(layoutInflater)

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

    private fun updateToolbarTitle() {
    }

}

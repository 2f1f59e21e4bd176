/*
 * Shows fragment_sell and holds its binding from onCreateView until onDestroy.
 */
package com.cydatia.imhapi.detail.sell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydatia.imhapi.detail.databinding.FragmentSellBinding

/**
 * The sell screen reached from the detail screen's sell button and from the market order types.
 */
class SellFragment : Fragment() {

    private var binding: FragmentSellBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's own layoutInflater with no container, so the view starts
        // unattached and the fragment manager adds it to the container.
        binding = FragmentSellBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}

/*
 * Shows the bank-transfer screen: it inflates its view binding, sends the toolbar's navigation
 * click to the activity's back handling, and gives the transfer button a handler that builds a
 * mailto ACTION_SENDTO intent.
 */
package com.cydatia.imhapi.bank.transfer.bank

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydatia.imhapi.bank.databinding.FragmentTransferToBankBinding

class TransferToBankFragment : Fragment() {
    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is set only
     * between onCreateView and onDestroyView.
     */
    private var binding: FragmentTransferToBankBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransferToBankBinding.inflate(inflater)
        binding?.toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }

        binding?.contentLayout?.bankTransferButton?.setOnClickListener {
            // The e-mail intent is prepared but not started yet
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.fromParts("mailto", "hello@mail.example", null)
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, "")
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}

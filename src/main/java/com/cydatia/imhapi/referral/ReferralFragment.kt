/*
 * Shows the user's referral code, prize list and referral history, and lets the user copy or share
 * the code. Each time the view is created it asks its view model for data. It then reacts to the
 * view model's LiveData events by toggling a loading dialog, showing an error bottom sheet,
 * filling the two lists and caching the code model. The copy and invite buttons read that cached
 * model, so they act on a null code until the code event has arrived. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.cydatia.imhapi.referral

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheet
import com.cydatia.imhapi.component.util.show
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.core.util.CopyUtil
import com.cydatia.imhapi.network.model.referral.PrizeItemModel
import com.cydatia.imhapi.network.model.referral.ReferralCodeModel
import com.cydatia.imhapi.referral.adapter.HistoryAdapter
import com.cydatia.imhapi.referral.adapter.PrizeAdapter
import com.cydatia.imhapi.referral.databinding.FragmentReferralBinding
import com.cydatia.imhapi.referral.prize.PrizeBottomSheet

class ReferralFragment : Fragment() {

    /**
     * Built through ReferralViewModelFactory on first access and keyed to this fragment, so it
     * survives view re-creation.
     */
    private val viewModel: ReferralViewModel by lazy {
        val application = requireActivity().application
        val factory = ReferralViewModelFactory(application)
        ViewModelProvider(this, factory).get(ReferralViewModel::class.java)
    }

    private val loading by lazy {
        LoadingDialog(requireContext())
    }
    private var prizeBottomSheet: PrizeBottomSheet? = null

    private val historyAdapter by lazy {
        HistoryAdapter()
    }

    private val prizeAdapter by lazy {
        PrizeAdapter(::redeemPrize)
    }

    /**
     * Set only by the referral code event and read by both buttons; stays null until that event
     * arrives.
     */
    private var referralCodeModel: ReferralCodeModel? = null

    private var binding: FragmentReferralBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReferralBinding.inflate(inflater)
        binding?.referralPrizesRecyclerView?.adapter = prizeAdapter
        binding?.referralHistoryRecyclerView?.adapter = historyAdapter
        // Runs on every view creation, so coming back to this fragment from the back stack fetches
        // the data again.
        viewModel.getData()
        // Observers are tied to viewLifecycleOwner, so they detach with the view and don't pile up
        // on re-creation; each event is skipped when getContentIfNotHandled yields null.
        viewModel.loading.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { if (it) loading.show() else loading.hide() }
        }
        viewModel.apiError.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                BasicBottomSheet.newInstance(it).show(requireActivity().supportFragmentManager, BasicBottomSheet.TAG)
            }
        }
        viewModel.referralCode.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                referralCodeModel = it
                binding?.layoutShare?.referralCodeValue?.text = it.code
            }
        }
        viewModel.referralPrizes.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                prizeAdapter.submitList(it)
                // The section is revealed only when a list is emitted, and the view model emits
                // only non-empty lists.
                binding?.referralPrizes?.show()
                binding?.referralPrizesRecyclerView?.show()
            }
        }
        viewModel.referralHistory.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                historyAdapter.submitList(it)
                binding?.referralHistory?.show()
                binding?.referralHistoryRecyclerView?.show()
            }
        }
        binding?.layoutShare?.referralCopyButton?.setOnClickListener {
            // Before the code arrives nothing is copied, but the copy is still tracked, with a
            // null code.
            referralCodeModel?.let { CopyUtil.copy(requireContext(), it.code) }
            viewModel.trackCopyCode(referralCodeModel?.code)
        }
        binding?.inviteButton?.setOnClickListener {
            viewModel.trackInvite(referralCodeModel?.code)
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, referralCodeModel?.inviteMessage)
            startActivity(Intent.createChooser(intent, null))
        }
        return binding?.root
    }

    internal fun redeemPrize(model: PrizeItemModel) {
        viewModel.getPrize(model.id)
    }

    override fun onDestroyView() {
        // Cleared because the fragment can outlive its view; the lazily built adapters and loading
        // dialog are kept for the next view.
        binding = null
        super.onDestroyView()
    }
}

/*
 * Shows the country form and turns the view model's events into UI actions. onCreateView inflates
 * the binding and attaches observers tied to the view lifecycle. A country event fills the edit
 * text and is remembered, and a register form event opens the Register destination with that
 * country's id and the form. Error, validation and loading events show bottom sheets, a shake plus
 * a snackbar, or the loading dialog. Because onDestroyView clears the binding, every use of it is
 * null-safe.
 */
package com.cydatia.imhapi.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheet
import com.cydatia.imhapi.component.bottomsheet.select.SelectBottomSheetItem
import com.cydatia.imhapi.component.edittext.HapiEditTextListener
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.intentTo
import com.cydatia.imhapi.core.util.anim.TranslateUtil
import com.cydatia.imhapi.country.databinding.FragmentCountryBinding

class CountryFragment : Fragment(), HapiEditTextListener {

    private var binding: FragmentCountryBinding? = null
    /**
     * Created on first use, which comes after attachment, because requireContext throws before
     * that.
     */
    private val loading by lazy { LoadingDialog(requireContext()) }
    /**
     * Scoped to this fragment and built through CountryViewModelFactory, since the view model
     * needs more than the application in its constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, CountryViewModelFactory(requireActivity().application)).get(CountryViewModel::class.java)
    }
    /**
     * Its id becomes the COUNTRY extra; if no country event has arrived yet, that extra is null.
     */
    private var countryModel: SelectBottomSheetItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCountryBinding.inflate(inflater)
        // Each observer acts only when getContentIfNotHandled returns content, and only while the
        // view lifecycle is active.
        viewModel.country.observe(viewLifecycleOwner) { it?.getContentIfNotHandled()?.let { country ->
            countryModel = country
            binding?.countryEditText?.text(country.answer)
        } }
        binding?.continueButton?.setOnClickListener { }
        viewModel.error.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { basicDialogModel ->
                BasicBottomSheet.newInstance(basicDialogModel).show(requireActivity().supportFragmentManager, "BasicBottomSheet")
            }
        }
        viewModel.registerFormData.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { data ->
            val bundle = Bundle()
            bundle.putString("COUNTRY", countryModel?.id)
            bundle.putParcelable("DATA", data)
            startActivity(intentTo(NavigationHelper.Register, bundle))
        } }
        binding?.countryEditText?.listener(this)
        viewModel.validationError.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { message ->
            binding?.countryEditText?.startAnimation(TranslateUtil.shakeError())
            binding?.containerLayout?.let { view -> Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show() }
        } }
        viewModel.loading.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { status ->
            if (status) loading.show() else loading.hide()
        } }
        viewModel.apiError.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { dialog ->
            BasicBottomSheet.newInstance(dialog).show(requireActivity().supportFragmentManager, "BasicBottomSheet")
        } }
        return binding?.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so dropping the binding stops it holding destroyed
        // views.
        this.binding = null
        super.onDestroyView()
    }

    override fun onClick() {
    }

}

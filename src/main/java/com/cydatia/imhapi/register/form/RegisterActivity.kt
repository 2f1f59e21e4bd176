/*
 * Runs the register form as a ViewPager2 of question pages and splits the work between two view
 * models. SharedRegisterViewModel takes the page count and current page on every button press and
 * answers with events: the position to show, the back-button state and validation messages. When
 * it emits the collected options, they go to RegisterFormViewModel to send. That model's loading,
 * bottom-sheet, image and upload-failure events come back here to drive the dialog, the sheets and
 * the adapter. Camera and gallery results are written into the photo question on the current page
 * and then saved through the form model.
 */
package com.cydatia.imhapi.register.form

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheet
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.component.permission.PermissionCallback
import com.cydatia.imhapi.component.permission.PermissionUtil
import com.cydatia.imhapi.core.dialog.LoadingDialog
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.TermsAndConditions
import com.cydatia.imhapi.network.model.register.item.RegisterFormModel
import com.cydatia.imhapi.network.model.register.item.RegisterItemModel
import com.cydatia.imhapi.register.databinding.ActivityRegisterBinding
import com.cydatia.imhapi.register.form.adapter.RegisterFormAdapter

/**
 * Hosts the register form started by the country screen: "COUNTRY" holds the picked country id,
 * "DATA" the form (RegisterFormModel), one question per page of the view pager.
 */
class RegisterActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; the activity-result callbacks and the back press read it
     * later.
     */
    private lateinit var binding: ActivityRegisterBinding
    private lateinit var adapter: RegisterFormAdapter
    /**
     * Created on first show or hide, so no dialog exists until a loading event arrives.
     */
    private val loading by lazy { LoadingDialog(this) }
    /**
     * Both view models are scoped to this activity through ViewModelProvider, so they keep their
     * state across configuration changes.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(this, SharedRegisterViewModelFactory(application)).get(SharedRegisterViewModel::class.java)
    }
    private val viewModel by lazy {
        ViewModelProvider(this, RegisterFormViewModelFactory(application)).get(RegisterFormViewModel::class.java)
    }

    // The camera and the gallery both hand their bitmap to the photo question on the current page.
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let { savePhoto { photo -> photo.model.photo = it } }
    }
    /**
     * GetContent hands back a content Uri, or null if the user backs out. getBitmap decodes the
     * Uri inside this callback.
     */
    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { savePhoto { photo -> photo.model.photo = android.provider.MediaStore.Images.Media.getBitmap(contentResolver, it) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // A missing extra gives an empty country and an empty list, so the pager simply starts
        // with no pages.
        val country = intent.getStringExtra("COUNTRY").orEmpty()
        val data = intent.getParcelableExtra<RegisterFormModel>("DATA")?.list.orEmpty()
        // The shared model gets the same list the adapter receives below, so page indexes in both
        // refer to the same question.
        sharedViewModel.init(data, country)
        viewModel.setCountry(country)

        // The camera goes through the permission check first. A denial asks the form model for its
        // settings sheet, and onPermission launches the camera preview, which takes no input.
        adapter = RegisterFormAdapter(sharedViewModel, supportFragmentManager, StringsProvider(this),
            validatePermission = { PermissionUtil.camera(this, object : PermissionCallback {
                override fun onPermissionDenied() = viewModel.showSettings()
                override fun onPermission(permission: Boolean) = takePicture.launch(null)
            }) },
            onTermsClick = {
                viewModel.trackTermsAndConditions()
                TermsAndConditions.go(this)
            },
            openGallery = { pickPicture.launch("image/*") })
        adapter.submitList(data)

        val content = binding.contentLayout
        content.registerViewPager.adapter = adapter
        content.registerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Progress is the share of pages reached. For example, index 2 of 5 pages gives (2
                // + 1) * 100 / 5 = 60. coerceAtLeast(1) keeps an empty adapter from dividing by
                // zero.
                content.progressBar.progress = (position + 1) * 100 / adapter.itemCount.coerceAtLeast(1)
            }
        })
        content.backButton.setOnClickListener {
            // The shared model decides whether and where to move; the pager itself changes only
            // when position emits.
            sharedViewModel.validateBackNavigation(adapter.itemCount, content.registerViewPager.currentItem)
        }
        content.continueButton.setOnClickListener {
            sharedViewModel.validateNextNavigation(adapter.itemCount, content.registerViewPager.currentItem)
        }

        // Each event is applied only when getContentIfNotHandled returns content for it.
        sharedViewModel.position.observe(this) { it.getContentIfNotHandled()?.let { position ->
            content.registerViewPager.currentItem = position
        } }
        sharedViewModel.backButtonEnabled.observe(this) { it.getContentIfNotHandled()?.let { enabled ->
            content.backButton.isEnabled = enabled
        } }
        sharedViewModel.messageValidation.observe(this) { it.getContentIfNotHandled()?.let { message ->
            Snackbar.make(binding.containerLayout, message, Snackbar.LENGTH_SHORT).show()
        } }
        sharedViewModel.options.observe(this) { it.getContentIfNotHandled()?.let { options -> viewModel.send(options) } }

        viewModel.loading.observe(this) { it.getContentIfNotHandled()?.let { status ->
            if (status) loading.show() else loading.hide()
        } }
        // Four event sources share one handler, and each shows its BasicBottomSheetModel as a new
        // bottom sheet.
        listOf(viewModel.message, viewModel.apiError, viewModel.showAlert, viewModel.settings).forEach { event ->
            event.observe(this) { it.getContentIfNotHandled()?.let(::showBottomSheet) }
        }
        // The saved photo is matched to its page by id. indexOfFirst gives -1 when no item has
        // that id, and the index is passed on as it is.
        viewModel.image.observe(this) { it.getContentIfNotHandled()?.let { photo ->
            adapter.notifyPhotoInserted(photo, adapter.currentList.indexOfFirst { item -> item.id == photo.id })
        } }
        viewModel.trackPhotoUploadFailure.observe(this) { it.getContentIfNotHandled()?.let { error ->
            sharedViewModel.trackPhotoUploadFailure(error)
        } }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The page the user leaves from is tracked before the default back handling runs.
        sharedViewModel.trackExitFromRegister(binding.contentLayout.registerViewPager.currentItem)
        super.onBackPressed()
    }

    private fun savePhoto(setPhoto: (RegisterItemModel.Photo) -> Unit) {
        // Only a photo question on the current page receives the bitmap. On any other page, or an
        // index past the list, the result is dropped.
        val photo = adapter.currentList.getOrNull(binding.contentLayout.registerViewPager.currentItem) as? RegisterItemModel.Photo ?: return
        setPhoto(photo)
        // Saved after the setter has run, so the form model gets the question already holding the
        // new bitmap.
        viewModel.saveImage(photo)
    }

    private fun showBottomSheet(model: BasicBottomSheetModel) {
        BasicBottomSheet.newInstance(model).show(supportFragmentManager, "BasicBottomSheet")
    }
}

/*
 * Shows one khata customer's profile and lets the user edit it, delete it, pick its SMS language,
 * and set or remove its photo. The customer arrives as a parcelable argument in onCreate,
 * onViewCreated fills the views, and a flow from CustomerViewModel keeps the document field and
 * the round profile image current. Every tappable view goes through onClick, which navigates,
 * opens a dialog, or starts the photo path: permission check, picker sheet, onActivityResult, then
 * compressAndSetPhoto. Each write through CustomerViewModel is followed by
 * talneVikViewModel.syncData once its job completes.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.khata.widget.ToastPresenter
import app.model.Status
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView
import app.shared.documentPath
import coil.load
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.home.viewmodel.TalneVikViewModel
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.easykhata.sms.viewmodel.CustomerSMSLanguageSharedVM
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.EventLogger as AppEvents
import app.ui.base.navigateSafely
import app.customer.CustomerFragmentBase
import app.customer.ViewCustomerLanguageHandler
import app.customer.ViewCustomerFailureHandler
import app.databinding2.AddEntryBinding as FragmentViewCustomerBinding
import app.dialog2.BazaarDialogFragment as KhataGeneralDialog
import app.khata.entity.PartyType
import lanvono.BaseEvent as AnalyticsEvent
import files.createImageFile
import flows.collectWhenStarted
import app.shared.FilePathResolver
import app.shared.DialogHelper as KhaataGeneralDialogFactory
import app.shared.PermissionUtils
import media.getPhotoPath
import app.model.AttachmentType
import picker.ImagePickerBottomSheet
import app.prefs.KhataSessionManager
import app.extensions.fileSizeKb
import app.extensions.getCustomerTypeLabel
import app.extensions.saveBitmap
import app.extensions.showSnackbar
import java.io.File
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ViewCustomerFragment : CustomerFragmentBase(), View.OnClickListener {
    /**
     * Read from the "customer" argument in onCreate and passed on under the same key to the update
     * screen; its isSynced flag is cleared when the photo changes.
     */
    var customer: KhataCustomer? = null
    /**
     * The customer's photo document as last emitted by the customer flow (null when there is
     * none), or one built locally by compressAndSetPhoto. Whether it is null decides if tapping
     * the photo shows it or starts picking a new one.
     */
    var document: Document? = null

    @Inject
    lateinit var lanvonoGeneralDialogFactory: KhaataGeneralDialogFactory

    @Inject
    lateinit var khataUserRepository: KhataSessionManager

    @Inject
    lateinit var appEvents: AppEvents

    /**
     * Assigned in onCreateView; reading it before then throws, so every use sits in view callbacks
     * or later.
     */
    lateinit var binding: FragmentViewCustomerBinding

    /** The message shown last (cancelled when the screen pauses). */
    var snackbar: ToastPresenter? = null

    val customerViewModel: CustomerViewModel by viewModels()

    val talneVikViewModel: TalneVikViewModel by viewModels()

    /**
     * Scoped to the activity, so a locale chosen on the language bottom sheet reaches this screen
     * through selectedLocale.
     */
    private val smsLanguageViewModel: CustomerSMSLanguageSharedVM by activityViewModels()

    /**
     * Handles the answer to a storage permission request. If it is granted, the picker sheet opens
     * at once. If it is refused and the system no longer offers a rationale (the user chose not to
     * be asked again), a toast points to Settings. A refusal that still allows a rationale shows
     * nothing.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permission ->
        if (permission) {
            val picker = ImagePickerBottomSheet()
            picker.show(childFragmentManager, "ImagePicker")
        } else if (PermissionUtils.isAndroid13OrAbove() &&
            !shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)
        ) {
            // Check if user has permanently denied permission
            Toast.makeText(
                requireContext(),
                "Permission Denied - Enable storage permission from Settings",
                Toast.LENGTH_SHORT
            ).show()
        } else if (PermissionUtils.isAndroid6To12() &&
            !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            Toast.makeText(
                requireContext(),
                "Permission Denied - Enable storage permission from Settings",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Asks for the media permission that fits the OS level: READ_MEDIA_IMAGES on Android 13 and
     * up, READ_EXTERNAL_STORAGE on 6 to 12. Returns false when a request was launched, because the
     * picker then opens from imagePickerLauncher. Returns true when it opens the picker itself,
     * which also covers levels that match neither check.
     */
    private fun checkStoragePermissionAndPick(): Boolean {
        if (PermissionUtils.isAndroid13OrAbove() &&
            PermissionUtils.checkPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            imagePickerLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES) // Request permission
            return false
        } else if (PermissionUtils.isAndroid6To12() &&
            PermissionUtils.checkPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            imagePickerLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE) // Request permission
            return false
        }

        // Show the Image Picker Bottom Sheet since permission is granted
        val picker = ImagePickerBottomSheet()
        picker.show(childFragmentManager, "ImagePicker")
        return true
    }

    /**
     * Checking the current destination means a repeated tap, arriving after the first one has
     * already left this screen, does not try this screen's action from another destination.
     */
    private fun openUpdateCustomer() {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.viewCustomerFragment) {
            val bundle = Bundle().apply {
                putParcelable("customer", customer)
            }
            navigateSafely(R.id.action_viewCustomerFragment_to_updateCustomerFragment, bundle)
        }
    }

    /**
     * The parameter is shadowed by a nullable copy so that null can mean "no usable image" both
     * after a failed compression and after any exception.
     */
    private fun compressAndSetPhoto(path: String) {
        var path: String? = path
        val context = requireContext()
        try {
            val file = File(path)
            var compressedFile = file
            // Files of 180 KB or less are used as they are. Larger ones are re-encoded as JPEG at
            // quality 70 into a new image file. For example, a 500 KB photo that comes out at 150
            // KB is used from the new file, while one that comes out at 200 KB is dropped and the
            // error snackbar is shown.
            if (fileSizeKb(compressedFile) > 180) {
                val imgFile = context.createImageFile()
                val imagePath = imgFile.path
                compressedFile = saveBitmap(compressedFile, Bitmap.CompressFormat.JPEG, 70, imagePath)
                if (fileSizeKb(compressedFile) > 180) {
                    path = null
                } else {
                    path = compressedFile.path
                }
            }
        } catch (e: Exception) {
            path = null
        }

        if (path != null) {
            // An existing document keeps its id but gets the new path and is marked unsynced.
            // Otherwise a new customer-photo document is keyed by the customer id as text, which
            // reads "null" if no customer is set.
            if (document != null) {
                document!!.isSynced = false
                document!!.path = path
            } else {
                document = Document(
                    customer?.id.toString(),
                    path,
                    "CUSTOMER_PHOTO",
                    AttachmentType.CUSTOMER_PHOTO
                )
            }
            customer?.isSynced = false
            showProfileImage(getPhotoPath(requireContext(), path))

            // Archived documents are updated in memory only and not saved. Saving needs customer
            // to be set, because of the non-null assertion, and the sync starts only after the
            // save job completes.
            document?.takeIf { it.status != Status.ARCHIVED }?.let { newDocument ->
                customerViewModel.updateCustomerDocument(newDocument, customer!!)
                    .invokeOnCompletion {
                        talneVikViewModel.syncData()
                    }
            }
            appEvents.trackEvent("customer_image_added")
        } else {
            val view: View = binding.root
            val context = requireContext()
            val text = resources.getString(R.string.error_compressing_file)
            snackbar = showSnackbar(view, context, text)
        }
    }

    /**
     * Loads the image with Coil, cropped to a circle and filling the view, with a 100 ms
     * crossfade. The path may be a local file or a URL built by documentPath.
     */
    fun showProfileImage(path: String) {
        binding.imageViewAccount.load(path) {
            crossfade(100)
            scale(Scale.FILL)
            transformations(CircleCropTransformation())
        }
    }

    /**
     * Only RESULT_OK results are handled. The request codes are the ones ImagePickerBottomSheet
     * uses. A gallery Uri is turned into a file path first, and a camera result uses the file the
     * sheet kept in photoFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Picked from the gallery
            ImagePickerBottomSheet.GALLERY_REQUEST -> if (data != null) {
                try {
                    val contentUri = data.data
                    if (contentUri != null) {
                        val context = requireContext()
                        val path = FilePathResolver.getPath(context, contentUri)
                        if (path != null) {
                            compressAndSetPhoto(path)
                        }
                    }
                } catch (e: NullPointerException) {
                    val view: View = binding.root
                    val context = requireContext()
                    val text = resources.getString(R.string.error_fetching_file)
                    snackbar = showSnackbar(view, context, text)
                }
            }

            // Taken with the camera
            ImagePickerBottomSheet.CAMERA_REQUEST -> ImagePickerBottomSheet.photoFile?.let { photoFile ->
                compressAndSetPhoto(photoFile.path)
            }
        }
    }

    /**
     * The back button, the edit targets and the when branches are tested in this order, and each
     * returns early. Every id checked here must also get this listener in onViewCreated, or the
     * tap never arrives.
     */
    override fun onClick(v: View?) {
        val resourceId = v?.id

        if (resourceId == binding.toolbarView.back.id) {
            findNavController().popBackStack()
            return
        }

        if (resourceId == binding.formLayout2.id) {
            appEvents.eventLogger.log(AnalyticsEvent(null, "Khata_type_clicked"))
            openUpdateCustomer()
            return
        }

        // The views showing the type label, phone and name all open the same edit screen.
        if (resourceId == binding.titleText.id || resourceId == binding.noteInput.id ||
            resourceId == binding.amountInput.id
        ) {
            openUpdateCustomer()
            return
        }

        when (resourceId) {
            // Deleting asks for confirmation first. The title title-cases the first letter of the
            // party label, so a label starting with "s" shows with "S". After confirming, the
            // customer is archived, data is synced and the screen pops back, in that order once
            // the archive job is done.
            binding.formLayout1.id -> {
                customer?.let { khataCustomerNotNull ->
                    appEvents.eventLogger.log(AnalyticsEvent(null, "EKA_delete_customer_clicked"))
                    val context = requireContext()
                    val partyLabel = getCustomerTypeLabel(customer?.customerType ?: PartyType.CUSTOMER)
                    val name = khataCustomerNotNull.name
                    val builder = KhataGeneralDialog.Builder(null)
                    builder.title = context.getString(
                        R.string.customer_delete_dialog_title,
                        partyLabel.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                    )
                    builder.message = context.getString(R.string.customer_delete_dialog_message, name)
                    builder.positiveButtonText = context.getString(R.string.delete)
                    builder.negativeButtonText = context.getString(R.string.cancel)
                    builder.positiveButtonBackground =
                        ContextCompat.getDrawable(context, R.drawable.red_round_corner)
                    builder.onPositiveClick = {
                        appEvents.eventLogger.log(AnalyticsEvent(null, "EKA_delete_customer_confirmed"))
                        customerViewModel.finalArchiveCustomer(khataCustomerNotNull)
                            .invokeOnCompletion {
                                talneVikViewModel.syncData()
                                findNavController().popBackStack()
                            }
                    }
                    builder.cancelable = true
                    KhataGeneralDialog(builder).show(childFragmentManager, "")
                }
            }

            // Opens the language sheet with the customer's current locale. The choice comes back
            // through smsLanguageViewModel, not as a navigation result.
            binding.dateInput.id -> {
                val bundle = Bundle().apply {
                    putSerializable(
                        "CURRENT_LANGUAGE_KEY",
                        customer?.locale
                    )
                }
                navigateSafely(
                    R.id.action_viewCustomerFragment_to_languageSelectionBottomSheet,
                    bundle
                )
            }

            // This branch matches iconRight, because imageViewAccount is that view under another
            // name. With a document, the photo opens in a dialog whose remove action deletes the
            // document, syncs, and then hands the job's completion cause to
            // ViewCustomerFailureHandler.
            binding.imageViewAccount.id -> {
                document?.let { documentNotNull ->
                    val imageUrl = documentPath(documentNotNull, khataUserRepository.imageBaseUrl, requireContext())
                    lanvonoGeneralDialogFactory.showImageDialog(
                        context = null,
                        isCloseClick = false,
                        imageUrl = imageUrl,
                        childFragmentManager = childFragmentManager,
                    ) {
                        // Handle if remove is clicked
                        if (document != null) {
                            customerViewModel.deleteCustomerDocument(document!!.id)
                                .invokeOnCompletion {
                                    talneVikViewModel.syncData(); ViewCustomerFailureHandler(this@ViewCustomerFragment)(it)
                                }
                        }
                        appEvents.trackEvent("customer_image_removed")
                    }
                } ?: run {
                    checkStoragePermissionAndPick()
                }
            }

            binding.iconLeft.id -> {
                checkStoragePermissionAndPick()
                appEvents.trackEvent("customer_profile_icon_clicked")
            }
        }
    }

    /**
     * Arguments are read here, before any view exists, so customer is already set when
     * onViewCreated fills the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            customer = it.getParcelable("customer")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_customer, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name goes into both the toolbar heading and amountInput, and the phone goes into
        // noteInput. The badge reads as supplier only for PartyType.SUPPLIER, and every other type
        // shows the customer text.
        customer?.let { customerNotNull ->
            binding.toolbarView.setHeading(customerNotNull.name)
            binding.amountInput.setText(customerNotNull.name)
            binding.noteInput.setText(customerNotNull.phone)
            binding.languageText.setText(customerNotNull.locale.stringRes)

            val customerTypeLabel = if (customer?.customerType == PartyType.SUPPLIER) {
                getString(
                    R.string.customer_type_badlein,
                    getString(R.string.supplier_text)
                )
            } else {
                getString(
                    R.string.customer_type_badlein,
                    getString(R.string.customer)
                )
            }

            binding.titleText.text = customerTypeLabel
        }

        // Collected only while the view is started. Each emission replaces document, including
        // with null, but the image reloads only for a non-null document, so removing the photo
        // leaves the last image on screen.
        collectWhenStarted(customerViewModel.getCustomerFlow(customer?.id.toString())) { customerDocument ->
            document = customerDocument
            customerDocument?.let {
                showProfileImage(documentPath(it, khataUserRepository.imageBaseUrl, requireContext()))
            }
        }

        // Listeners
        binding.apply {
            toolbarView.back.setOnClickListener(this@ViewCustomerFragment)
            titleText.setOnClickListener(this@ViewCustomerFragment)
            noteInput.setOnClickListener(this@ViewCustomerFragment)
            iconLeft.setOnClickListener(this@ViewCustomerFragment)
            iconRight.setOnClickListener(this@ViewCustomerFragment)
            formLayout1.setOnClickListener(this@ViewCustomerFragment)
            amountInput.setOnClickListener(this@ViewCustomerFragment)
            dateInput.setOnClickListener(this@ViewCustomerFragment)
            formLayout2.setOnClickListener(this@ViewCustomerFragment)
        }

        // Observed with the view's lifecycle, so no language update arrives after the view is
        // destroyed.
        smsLanguageViewModel.selectedLocale.observe(viewLifecycleOwner) { language ->
            ViewCustomerLanguageHandler(this)(language)
        }
    }

    override fun onPause() {
        super.onPause()
    }
}

/** The profile's views under the names this screen uses: the photo, the SMS language. */
internal val FragmentViewCustomerBinding.imageViewAccount get() = iconRight
/**
 * languageText is dateInput, which is also the tap target for opening the language sheet.
 */
private val FragmentViewCustomerBinding.languageText get() = dateInput

/**
 * Used by onViewCreated to show the customer's name as the toolbar heading.
 */
private fun LanvonoToolbarView.setHeading(title: String) {
    heading = title
}


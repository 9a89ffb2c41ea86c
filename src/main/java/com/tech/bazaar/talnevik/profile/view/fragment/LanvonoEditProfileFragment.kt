/*
 * Lets the signed-in user edit their first name and profile photo. onViewCreated fills the fields
 * from the session user, observes the user's documents and photo data, and sends clicks to
 * onClick. The name path ends in saveUserName, which stores the name, starts a full sync and
 * leaves the screen. The photo path runs through requestImagePicker, the permission launcher or
 * picker sheet, onActivityResult, compressAndSaveImage and updateDocumentImage, and every step
 * shares the document field as the current photo record. The lateinit collaborators must be
 * assigned before the view is created, or the first access throws.
 */
package com.tech.bazaar.talnevik.profile.view.fragment

import app.analytics.EventLogger as AppEvents
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.shared.documentPath
import coil.imageLoader
import coil.request.ImageRequest
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel
import com.tech.bazaar.talnevik.room.entity.Document
import app.databinding2.ProfileEditBaseBinding
import app.dialog2.BazaarDialogFragment
import preferences.editAndApply
import androidx.activity.addCallback
import app.extensions.fileSizeKb
import app.extensions.hideKeyboard
import app.extensions.popBackStackSafely
import app.extensions.setOnTextChanged as onTextChanged
import app.extensions.saveBitmap
import app.extensions.showError as showErrorInGivenTextInputLayout
import app.extensions.showSnackbar as showFailureSnackbar
import files.createImageFile
import app.text.StringUtils.formatPhone as formatKhaataPhone
import app.shared.DialogHelper
import app.shared.FilePathResolver
import app.shared.PermissionUtils
import picker.ImagePickerBottomSheet
import java.io.File
import lanvono.BaseEvent
import app.prefs.KhataSessionManager
import app.prefs.SetProfileUpdated
import app.model.AttachmentType
import app.profile.ui.AccountImageHandler
import app.profile.ui.DeleteImageHandler
import app.profile.ui.DocumentListHandler
import app.profile.ui.EditProfileChangedHandler
import app.profile.ui.LanvonoEditProfileFragmentBase
import app.profile.ui.LoadErrorHandler
import app.profile.ui.ProfileRefreshAction as RefreshActionHandler
import app.shared.isLocal
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import profile.coroutines.deleteUserDocument

class LanvonoEditProfileFragment : LanvonoEditProfileFragmentBase(), View.OnClickListener {

    lateinit var binding : ProfileEditBaseBinding
    val viewModel: LanvonoUserProfileViewModel by viewModels()
    lateinit var khataUserRepository: KhataSessionManager
    /**
     * Current profile photo record; null until a document arrives or compressAndSaveImage creates
     * one, and onClick and deleteProfileImage do nothing with it while null.
     */
    var document: Document? = null
    lateinit var appEvent: AppEvents
    /**
     * Read by showDiscardDialog to choose between asking and leaving at once.
     */
    var hasUnsavedChanges = false
    lateinit var lanvonoGeneralDialogFactory: DialogHelper


    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires; a grant opens the picker sheet straight away.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result) {
                ImagePickerBottomSheet().show(childFragmentManager, "ImagePicker")
            } else {
                // After a denial, a false rationale means the system will not show the prompt
                // again, so the toast points the user to Settings; a denial that still allows a
                // rationale shows nothing.
                if (PermissionUtils.isAndroid13OrAbove() && !shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_MEDIA_IMAGES)) {
                    Toast.makeText(requireContext(),"Permission Denied - Enable storage permission from Settings",
                        Toast.LENGTH_SHORT).show()
                }

                else if (PermissionUtils.isAndroid6To12() && !shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(requireContext(),"Permission Denied - Enable storage permission from Settings",
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileEditBaseBinding.inflate(inflater)
        return binding.root
    }

    /**
     * With unsaved changes, Save runs the same saveUserName as the save button and Cancel pops the
     * back stack, discarding the edit; the dialog cannot be dismissed by tapping outside, so one
     * of the two must be chosen.
     */
    fun showDiscardDialog() {
        if (hasUnsavedChanges) {
            val context = requireContext()
            val positiveAction = { saveUserName(binding.editTextUserName.text.toString()) }
            val negativeAction = { popBackStackSafely() }
            val builder = BazaarDialogFragment.Builder(null)
            builder.title = context.getString(R.string.user_profile_draft_exit_dialog_title)
            builder.message = context.getString(R.string.user_profile_draft_exit_dialog_message)
            builder.positiveButtonText = context.getString(R.string.save)
            builder.negativeButtonText = context.getString(R.string.cancel)
            builder.background = ContextCompat.getDrawable(context, R.drawable.black_round_corner)
            builder.positiveAction = positiveAction
            builder.negativeAction = negativeAction
            builder.isCancelable = false
            BazaarDialogFragment(builder).show(requireActivity().supportFragmentManager, "")
        } else {
            popBackStackSafely()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val khataUser = khataUserRepository.khataUser
        khataUser?.let {
            binding.editTextUserName.setText(it.firstName)
            binding.phoneText.setText(formatKhaataPhone(it.phone))
        }
        // If there is no session user, the id passed is the string "null", because toString is
        // applied to the nullable id.
        viewModel.getUserDocument(khataUserRepository.khataUser?.userId.toString())
            .observe(viewLifecycleOwner, DocumentListHandler(this))

        viewModel.photoData.observe(viewLifecycleOwner) { it?.let(AccountImageHandler(this)) }
        binding.editTextUserName.onTextChanged(EditProfileChangedHandler(this))
        binding.toolbar.back.setOnClickListener(this)
        binding.buttonSave.setOnClickListener(this)
        binding.imageViewAccount.setOnClickListener(this)
        binding.imageViewEditPhoto.setOnClickListener(this)
        // System back runs the refresh action rather than showDiscardDialog, which only the
        // toolbar back button reaches; the callback is tied to the view lifecycle and goes away
        // with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { RefreshActionHandler(this@LanvonoEditProfileFragment)() }
    }

    /**
     * Only RESULT_OK results are handled; for each source the selection event is logged even when
     * no image was saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ImagePickerBottomSheet.CAMERA_REQUEST -> {
                    // The camera path reads the file the picker sheet stored in its shared
                    // photoFile, so it relies on that sheet having started the capture.
                    val imgFile = ImagePickerBottomSheet.photoFile
                    imgFile?.let { compressAndSaveImage(it.path) }
                    val source = getString(R.string.camera)
                    appEvent.tracker.log(BaseEvent(linkedMapOf("ImageSelection" to source), "business_name_other_saved"))
                }
                ImagePickerBottomSheet.GALLERY_REQUEST -> {
                    try {
                        // The gallery Uri is turned into a file path; a null Uri or null path
                        // skips saving silently, while a NullPointerException from resolution
                        // shows the error snackbar.
                        val selectedImageUri = data?.data
                        selectedImageUri?.let {
                            val filePath = FilePathResolver.getPath(requireContext(), it)
                            filePath?.let { path ->
                                compressAndSaveImage(path)
                            }
                        }
                    } catch (e : NullPointerException) {
                        showFailureSnackbar(binding.root, requireContext(), getString(R.string.error_fetching_file))
                    }
                    val source = getString(R.string.gallery)
                    appEvent.tracker.log(BaseEvent(linkedMapOf("ImageSelection" to source), "business_name_other_saved"))
                }
            }
        }
    }

    /**
     * Clicks are matched by view id against the four views registered in onViewCreated; other ids
     * fall through with no effect.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            binding.toolbar.back.id -> {
                showDiscardDialog()
            }
            binding.buttonSave.id -> {
                saveUserName(binding.editTextUserName.text.toString())
            }
            binding.imageViewAccount.id -> {
                appEvent.tracker.log(BaseEvent(null, "user_profile_image_clicked"))
                // A local document with bytes is decoded and shown with a delete option; a local
                // one without bytes opens the picker; a non-local one is shown from its URL; with
                // no document the outer elvis opens the picker.
                this.document?.let { document ->
                    if (document.isLocal) {
                        document.data?.let {
                            val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                            DialogHelper.showImageDialog(bitmap, true, "", childFragmentManager) {
                                deleteProfileImage()
                            }
                            // Returns from onClick so the elvis fallback after this block is not
                            // reached once the dialog is shown.
                            return
                        } ?: requestImagePicker()


                    } else {
                        val photoUrl = documentPath(
                            document, khataUserRepository.imageBaseUrl, requireContext())
                        lanvonoGeneralDialogFactory.showImageDialog(null, false, photoUrl, childFragmentManager) {
                            deleteProfileImage()
                        }
                    }
                } ?: requestImagePicker()
            }

            binding.imageViewEditPhoto.id -> {
                requestImagePicker()
                appEvent.tracker.log(BaseEvent(null, "user_edit_image_clicked"))
            }
        }
    }

    fun deleteProfileImage() {
        // Runs in viewModelScope, so the delete finishes even if the view is destroyed; the
        // completion handler gets the failure cause, or null on success.
        this.document?.let { document ->
            viewModel.viewModelScope.launch { viewModel.deleteUserDocument(document.referenceId) }
                .invokeOnCompletion(DeleteImageHandler(this))
        }
    }


    /**
     * Input is trimmed first, so "  Asha " is saved as "Asha" and an all-space entry shows the
     * name error.
     */
    fun saveUserName(userName: String) {
        val firstName = userName.trim()
        if (firstName.isNotEmpty()) {
            binding.editTextUserName.hideKeyboard()

            // With no session user, nothing is saved and the screen stays open after the keyboard
            // hides.
            khataUserRepository.khataUser?.let { khataUser ->
                khataUserRepository.isProfileUpdated = false
                // The updated flag is cleared both on the session object and in stored preferences
                // before the user is saved, so both sources agree.
                khataUserRepository.userPreferences.editAndApply(SetProfileUpdated(false))
                khataUser.firstName = firstName
                khataUserRepository.saveKhataUser(khataUser)
                getHomeActivity().syncViewModel.startFullSync()
                popBackStackSafely()
            }
        } else {
            showErrorInGivenTextInputLayout(
                binding.textInputLayoutUserName,getString(R.string.name_error),binding.editTextUserName)
        }
    }


    /**
     * Returns true only when the picker sheet is shown directly; false means a permission request
     * was started and the launcher callback decides what follows.
     */
    fun requestImagePicker(): Boolean {
        if (PermissionUtils.isAndroid13OrAbove() && PermissionUtils.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
        } else if (PermissionUtils.isAndroid6To12() && PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            ImagePickerBottomSheet().show(childFragmentManager, "ImagePicker")
            return true
        }
        return false
    }



    /**
     * Example: a 250 KB photo is re-encoded as JPEG at quality 70 into a new image file; a 150 KB
     * result is used, a 200 KB result is rejected; a 120 KB original is used as is.
     */
    fun compressAndSaveImage(imagePath : String) {
        val ctx = requireContext()

        // Starts as the original path so small images skip recompression; null means rejected or
        // failed.
        var savedPath: String? = imagePath

        try {
            val original = File(imagePath)

            // Images over 180 KB are recompressed; if still too large they are rejected
            if (fileSizeKb(original) > 180.0) {

                val finalFile = saveBitmap(
                    original,
                    Bitmap.CompressFormat.JPEG,
                    70,
                    ctx.createImageFile().path
                )

                savedPath = if (fileSizeKb(finalFile) > 180.0) null else finalFile.path
            }

        } catch (e: Exception) {
            // Any failure while measuring or re-encoding leads to the compression error snackbar,
            // not a crash.
            savedPath = null
        }

        if (savedPath != null) {

            // An existing record keeps its referenceId and only gets the new path, so the same
            // record is replaced rather than a second one created.
            if (this.document != null) {
                this.document?.isSynced = false
                this.document?.path = savedPath
            } else {
                // A new record is keyed by the session user's id and typed as a user photo.
                this.document = Document(
                    referenceId = khataUserRepository.khataUser?.userId.toString(),
                    path = savedPath,
                    name = "USER_PHOTO",
                    type = AttachmentType.USER_PHOTO
                )
            }

            document?.isSynced = false

            // A local document is uploaded here through updateProfile; only a non-local one is
            // loaded into the view.
            updateDocumentImage(document)

            // For a non-local record the update is started here, and its completion handler
            // receives any failure.
            document?.let { doc ->
                if (!doc.isLocal) {
                    viewModel.updateProfile(doc)
                        .invokeOnCompletion(LoadErrorHandler(this))
                }
            }
        } else {
            showFailureSnackbar(
                binding.root,
                requireContext(),
                resources.getString(R.string.error_compressing_file)
            )
        }
    }



    /**
     * Null documents are ignored; the call made depends on isLocal, so a local record is never
     * loaded through the URL path.
     */
    fun updateDocumentImage(document: Document?) {
        document?.let {

            // Non-local images come from the URL built by documentPath against imageBaseUrl and load
            // through Coil.
            if (!document.isLocal) {
                val imageView = binding.imageViewAccount
                val photoUrl = documentPath(
                    document, khataUserRepository.imageBaseUrl, requireContext())
                // Coil enqueues the request asynchronously, so the image appears after this method
                // returns, with a crossfade.
                val imageLoader = imageView.context.imageLoader
                val builder = ImageRequest.Builder(imageView.context)
                builder.crossfade(true)
                val imageRequest = builder
                    .data(photoUrl)
                    .target(imageView)
                    .build()
                imageLoader.enqueue(imageRequest)
            } else {
                viewModel.updateProfile(document)
            }
        }
    }

}

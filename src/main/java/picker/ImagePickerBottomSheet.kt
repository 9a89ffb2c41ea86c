package picker

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.databinding2.DualTextBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tech.bazaar.talnevik.R
import files.createImageFile
import java.io.File

/**
 * Offers the camera or the gallery for a photo. The result goes to the fragment that showed the
 * sheet, in its onActivityResult: request 1 for the camera (the photo is in [photoFile]),
 * request 2 for the gallery (the picked image's content URI in the result's data).
 */
class ImagePickerBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: DualTextBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_lanvono_image_picker_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setOnClickListener { openCamera() }
        binding.valueText.setOnClickListener { openGallery() }
    }

    private fun openCamera() {
        val host = parentFragment ?: return
        val file = requireContext().createImageFile()
        photoFile = file
        val uri = FileProvider.getUriForFile(requireContext(), getString(R.string.talnevik_file_provider), file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        dismiss()
        host.startActivityForResult(intent, CAMERA_REQUEST)
    }

    private fun openGallery() {
        val host = parentFragment ?: return
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        dismiss()
        host.startActivityForResult(intent, GALLERY_REQUEST)
    }

    companion object {
        const val CAMERA_REQUEST = 1
        const val GALLERY_REQUEST = 2

        /** The file the camera writes the last photo to. */
        var photoFile: File? = null
    }
}

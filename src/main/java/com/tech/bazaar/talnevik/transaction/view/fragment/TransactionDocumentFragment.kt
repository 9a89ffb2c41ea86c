/*
 * Full-screen dialog that shows one document image: either an in-memory bitmap or a stored path,
 * loaded into the image view through Coil. All options come from the Builder. onCreateView
 * inflates the binding, and onStart stretches the dialog window and gives it a white background.
 * onViewCreated then loads the image and wires the buttons. The delete button runs the caller's
 * remove action and then dismisses; in view-only mode that button is hidden.
 */
package com.tech.bazaar.talnevik.transaction.view.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.tech.bazaar.talnevik.R
import app.databinding2.DocumentBinding

class TransactionDocumentFragment internal constructor(val args: Builder) : DialogFragment() {
    data class Builder(
        var imageBitmap: Bitmap? = null,
        var isBitmap: Boolean = false,
        var imagePath: String? = null,
        var removeAction: (() -> Unit)? = null, var isCancelable: Boolean = false,
        var isViewOnly: Boolean = false
    )

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Fragments recreated by the framework go through this constructor, so they get the default
     * options: no image, no remove action, and not cancelable.
     */
    constructor() : this(Builder())

    lateinit var binding: DocumentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated with a null parent and not attached; the returned root is what
        // the dialog hosts.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_transaction_document,
            null, false,null
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; MATCH_PARENT on both axes makes the dialog fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.colorWhite)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ContextCompat.getColor(requireContext(),R.color.colorLightGray) != Color.TRANSPARENT) {
            activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(),R.color.colorLightGray)
        }
        // Builder's isCancelable defaults to false, so by default the back key and outside taps
        // don't dismiss the dialog.
        isCancelable = args.isCancelable
        val imageView = binding.documentImage
        // Shows either the captured bitmap or the stored image path, scaled to fit the view
        val imageData: Any? = if (args.isBitmap)
            args.imageBitmap
        else
            args.imagePath
        val imageLoader = imageView.context.imageLoader
        val request = ImageRequest.Builder(imageView.context)
            .scale(Scale.FIT)
            .data(imageData)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
        if (args.isViewOnly) {
            binding.deleteButton.visibility = View.GONE
        }
        // removeAction runs before dismiss; with a null action the click only closes the dialog.
        binding.deleteButton.setOnClickListener {
            args.removeAction?.invoke()
            dismiss()
        }
        binding.toolbar.back.setOnClickListener { dismiss() }
    }
}

/*
 * Bottom sheet that shows one IndustrialProduct passed under the "product" argument and offers a
 * call option and a WhatsApp option. onViewCreated fills in the title, description and price. It
 * resolves the product image either to a bundled drawable or to a path beside the configured
 * industrial page. Each option logs an event through EventRequestPriceCoroutine on the view
 * model's scope and contacts the support number, and then the sheet closes.
 */
package com.tech.bazaar.talnevik.industrial.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.fragment.base.RequestPriceSelectionSheetBase
import app.databinding2.LayoutRequestPriceMediumBsBinding
import com.tech.bazaar.talnevik.R
import coil.load
import com.tech.bazaar.talnevik.industrial.model.IndustrialProduct
import com.tech.bazaar.talnevik.industrial.viewmodel.RequestPriceViewModel
import app.extensions.dialNumber
import kotlinx.coroutines.launch
import industrial.requestprice.EventRequestPriceCoroutine
import util.formatForShare
import talnevik.whatsapp.PdfIntentFactory

class RequestPriceSelectionBottomSheet : RequestPriceSelectionSheetBase(), View.OnClickListener {
    private lateinit var binding: LayoutRequestPriceMediumBsBinding
    private val viewModel: RequestPriceViewModel by viewModels<RequestPriceViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_request_price_medium_bs, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before the argument check, so both options work even when no product
        // was passed and the fields stay empty.
        binding.firstColumn.setOnClickListener(this)
        binding.secondColumn.setOnClickListener(this)
        val selectedProduct = arguments?.getParcelable<IndustrialProduct>("product")
            ?: return
        binding.subtitleText.text = selectedProduct.title
        binding.titleText.text = selectedProduct.description
        binding.valueText.text = selectedProduct.price
        if (selectedProduct.image.contains("android_res")) {
            // Bundled image: turn the file name into a "drawable/<name>" resource id
            val resourcePath = selectedProduct.image.substring(
                selectedProduct.image.lastIndexOf('/')
            )
            val updatedPath = "drawable$resourcePath"
            val fileName = updatedPath.replace(updatedPath.substring(updatedPath.lastIndexOf('.')), "")
            // With a null type, getIdentifier reads the "type/name" form, and an unknown name
            // returns 0.
            val resourceId = resources.getIdentifier(
                fileName,
                null,
                requireContext().packageName
            )
            binding.iconImage.load(data = resourceId)
        } else {
            // Otherwise the image path is relative to the configured page's directory
            val url = viewModel
                .khataUserRepository
                .loadKhataConfig()
                ?.appConfigDto
                ?.industrialPageUrl
                ?: "file:///android_res/raw/industrial.html"
            val data = url.let {
                it
                    .replace(
                        oldValue = url.substring(
                            startIndex = url.lastIndexOf('/') + 1
                        ),
                        newValue = ""
                    ) + selectedProduct.image
            }
            binding.iconImage.load(data = data)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.firstColumn.id -> {
                // The event is launched without waiting, so the dialer opens right away.
                viewModel.viewModelScope.launch(block = EventRequestPriceCoroutine(viewModel, "CALL"))
                dialNumber(viewModel.supportPhoneNumber())
            }
            binding.secondColumn.id -> {
                viewModel.viewModelScope.launch(block = EventRequestPriceCoroutine(viewModel, "WHATSAPP"))
                // With no home activity the share step is skipped, but the event is still sent and
                // the sheet is still dismissed.
                getHomeActivity()?.let {
                    PdfIntentFactory.shareViaWhatsApp(
                        it,
                        viewModel.supportPhoneNumber().formatForShare(),
                        null,
                        null,
                        "text/plain"
                    )
                }
            }
        }
        // Runs after any click this sheet handles, closing it whichever option was picked.
        dismiss()
    }
}

/*
 * Shows an industrial catalogue page in a WebView and lets its scripts call into the app.
 * onViewCreated sets an error client that hands failures to IndustrialHtmlLoader and a progress
 * client driving ProgressShower and ProgressHider. It then clears the cache and loads the
 * configured URL, or the bundled page if none is configured. A ProductBridge named "Android" gives
 * the page's scripts the products for the selected locale.
 */
package com.tech.bazaar.talnevik.industrial.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import app.fragment.base.IndustrialCommerceFragmentBase
import app.fragment.base.IndustrialHtmlLoader
import app.fragment.base.ProgressHider
import app.fragment.base.ProgressShower
import app.databinding2.PdfPreviewBinding
import app.bridge2.ProductBridge
import app.ui.click.FragmentActionClickListener
import app.ui.click.FragmentButtonClickListener
import com.tech.bazaar.talnevik.industrial.viewmodel.RequestPriceViewModel
import javax.inject.Inject
import app.locale.LocaleHelper
import app.prefs.KhataSessionManager

class IndustrialCommerceFragment : IndustrialCommerceFragmentBase() {
    companion object {
        /**
         * Bundled fallback page, used when the config or its industrialPageUrl is null.
         */
        private const val INDUSTRIAL_URL = "file:///android_res/raw/industrial.html"
        const val ZERO = 0
    }

    val viewModel by viewModels<RequestPriceViewModel>()
    lateinit var binding: PdfPreviewBinding

    @Inject
    lateinit var khataUserRepository: KhataSessionManager

    @Inject
    lateinit var localeHelper: LocaleHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PdfPreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scripts must run for the page to reach the "Android" bridge added below.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = ErrorWebViewClient(
            onError = IndustrialHtmlLoader(fragment = this@IndustrialCommerceFragment)
        )
        binding.webView.webChromeClient = ProgressChromeClient(
            onProgress = ProgressShower(fragment = this@IndustrialCommerceFragment),
            onFinished = ProgressHider(fragment = this@IndustrialCommerceFragment)
        )
        // Passing true clears disk files too, so each load fetches the page afresh.
        binding.webView.clearCache(true)
        // Either a null config or a null appConfigDto falls through to INDUSTRIAL_URL.
        val webUrl = khataUserRepository.loadKhataConfig()?.appConfigDto?.industrialPageUrl
            ?: INDUSTRIAL_URL
        binding.webView.loadUrl(webUrl)
        binding.toolbar.back.setOnClickListener(
            FragmentActionClickListener(this@IndustrialCommerceFragment, 3)
        )
        binding.requestPriceButton.setOnClickListener(
            FragmentButtonClickListener(this@IndustrialCommerceFragment, 7)
        )
        // Products are looked up by selectedLocale, and a missing config or locale entry gives the
        // bridge null.
        binding.webView.addJavascriptInterface(
            ProductBridge(
                context = this@IndustrialCommerceFragment,
                products = khataUserRepository.loadKhataConfig()?.industrialCommerce?.products?.get(
                    key = khataUserRepository.selectedLocale
                )
            ),
            "Android"
        )
    }

    /**
     * Sends both error callbacks to a single onError call, whatever the error code or URL.
     */
    class ErrorWebViewClient(val onError: () -> Unit) : WebViewClient() {
        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (view == null || error == null) return
            // Forwards to the older overload below so both entry points end in onError. A null
            // request yields the text "null" as failingUrl.
            onReceivedError(
                view = view,
                errorCode = error.errorCode,
                description = error.description.toString(),
                failingUrl = request?.url.toString()
            )
        }

        override fun onReceivedError(
            view: WebView, errorCode: Int, description: String, failingUrl: String
        ) {
            onError()
        }
    }

    class ProgressChromeClient(
        val onProgress: () -> Unit,
        val onFinished: () -> Unit
    ) : WebChromeClient() {
        /**
         * onProgress runs on every update and onFinished only at exactly 100. For updates 10, 70
         * and 100, the progress callback fires three times and the finish callback once, after the
         * last one.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            onProgress()
            if (newProgress == 100) onFinished()
        }
    }
}

package app.bridge2

import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tech.bazaar.talnevik.industrial.model.IndustrialProduct
import tasks.ProductPriceUpdate

/**
 * Holds the fragment for UI-thread posting and a Moshi instance for parsing product JSON passed in
 * from the page.
 */
class ProductBridge(
    context: Fragment,
    private val products: List<IndustrialProduct>?
) {
    val fragment: Fragment = context
    val repository: Moshi = Moshi.Builder().build()

    @JavascriptInterface
    fun logMessage(message: String) {
        // The appEvent logger is never initialised, so this always fails.
        throw UninitializedPropertyAccessException("lateinit property appEvent has not been initialized")
    }

    @JavascriptInterface
    fun requestPrice(industrialProduct: String) {
        val product = repository.adapter(IndustrialProduct::class.java).fromJson(industrialProduct)
        fragment.activity?.runOnUiThread(ProductPriceUpdate(15, this, product))
    }

    /**
     * The products reach the page as a JSON array (a WebView hands a page strings, not lists); a
     * null product list as an empty one.
     */
    @JavascriptInterface
    fun getProducts(): String {
        return repository.adapter<List<IndustrialProduct>>(Types.newParameterizedType(List::class.java, IndustrialProduct::class.java)).toJson(products ?: emptyList())
    }
}

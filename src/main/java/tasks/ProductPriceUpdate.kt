package tasks

import androidx.core.os.bundleOf
import app.bridge2.ProductBridge
import com.tech.bazaar.talnevik.industrial.model.IndustrialProduct
import com.tech.bazaar.talnevik.industrial.view.RequestPriceSelectionBottomSheet

/**
 * Posted to the UI thread by the industrial page's "request price" call: opens the price request
 * sheet over the page's fragment with the product the page chose. The index is the page call it
 * answers.
 */
class ProductPriceUpdate(
    val index: Int,
    private val bridge: ProductBridge,
    private val product: IndustrialProduct?
) : Runnable {
    override fun run() {
        val sheet = RequestPriceSelectionBottomSheet()
        sheet.arguments = bundleOf("product" to product)
        sheet.show(bridge.fragment.childFragmentManager, sheet.tag)
    }
}

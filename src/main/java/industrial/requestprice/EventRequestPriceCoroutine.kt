package industrial.requestprice

import com.tech.bazaar.talnevik.industrial.viewmodel.RequestPriceViewModel
import lanvono.BaseEvent

/**
 * Sends one click event whose only property is the contact type.
 */
fun eventRequestPrice(viewModel: RequestPriceViewModel, type: String) {
    val eventMap = mutableMapOf<String, String>()
    eventMap["EKA_Contact"] = type
    viewModel.configSource.tracker.track(BaseEvent(eventMap, "In_request_price_clicked"))
}

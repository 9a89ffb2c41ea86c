package industrial.requestprice

import com.tech.bazaar.talnevik.industrial.viewmodel.RequestPriceViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by the price request sheet: logs the way ("CALL" or "WHATSAPP") chosen
fun EventRequestPriceCoroutine(viewModel: RequestPriceViewModel, medium: String): suspend CoroutineScope.() -> Unit = {
    viewModel.configSource.trackEventWithParams(linkedMapOf<String, Any?>("medium" to medium), "industrial_request_price")
}

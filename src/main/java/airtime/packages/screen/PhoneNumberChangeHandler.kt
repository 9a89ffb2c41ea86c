/*
 * Returns the phone field's text-change callback. On the first change seen by this view model, it
 * tracks a textfield_clicked event tagged PACKAGE and clears the flag so later edits are not
 * logged. Each change then stores the input and launches ScrollToEndDelayed.
 */
package airtime.packages.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import lanvono.BaseEvent as AnalyticsEvent
import format.add_dashes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("FunctionName")
fun PhoneNumberChangeHandler(
    viewModel: PackageDetailViewModel,
    phoneNumberState: MutableState<String>,
    scope: CoroutineScope,
    scrollState: ScrollState
): (String) -> Unit {
    return { value ->
        // The click event is only logged for the first edit
        if (viewModel.isFirstTextChange) {
            val analytics = viewModel.analytics
            val params = hashMapOf("AirtimeType" to "PACKAGE")
            analytics.tracker.track(AnalyticsEvent(params, "textfield_clicked"))
            viewModel.isFirstTextChange = false
        }
        // The stored text is the add_dashes result, not the raw input, so ActivateButtonHandler's
        // 11-character check counts that result.
        phoneNumberState.value = value.add_dashes()
        scope.launch {
            ScrollToEndDelayed(scrollState)
        }
    }
}
